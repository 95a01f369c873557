package external;

import java.io.Serializable;

public class SearchResult implements Serializable {
}
