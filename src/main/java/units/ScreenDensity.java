package units;

/** A screen's density (pixels per dp) and font scale (sp per dp), and conversions between dp and pixels. */
public class ScreenDensity {

    public final float density;
    private final float fontScale;

    public ScreenDensity(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    public float fontScale() {
        return fontScale;
    }

    /** Pixels for a length in dp. */
    public float toPx(float dp) {
        return dp * density;
    }

    /** Dp for a length in pixels. */
    public float toDp(float px) {
        return px / density;
    }
}
