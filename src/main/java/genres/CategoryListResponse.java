package genres;

import java.io.Serializable;

public class CategoryListResponse implements Serializable {
}
