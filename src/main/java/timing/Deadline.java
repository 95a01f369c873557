package timing;

/** A point in time (in the caller's clock) that something must happen by. */
public class Deadline {

    private final long time;

    public Deadline(long time) {
        this.time = time;
    }

    public long time() {
        return time;
    }
}
