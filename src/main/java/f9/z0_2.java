package f9;

/**
 * The value that LiveDataListConsumer publishes for kind 7 (on the main thread, with setValue).
 * Nothing in the program reads a member of it; it only travels from the request to the LiveData's
 * observers.
 */
public final class z0_2 {
}
