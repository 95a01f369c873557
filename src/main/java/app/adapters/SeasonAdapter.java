package app.adapters;

/**
 * The season list of a details screen. The ad callbacks only touch its row class, to make sure it
 * is loaded before they run.
 */
public class SeasonAdapter {

    public static class SeasonHolder {
        public static final int count = 0;
    }
}
