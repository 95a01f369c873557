package functions;

/** Takes the result an activity or a launcher hands back (as AndroidX's ActivityResultCallback). */
public interface ValueHandler {
    void onActivityResult(Object result);
}
