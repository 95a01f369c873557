package app.featured;

import java.io.Serializable;

public class FeaturedItem implements Serializable {
}
