package ads;

import java.io.Serializable;

public class AdsResponse implements Serializable {
}
