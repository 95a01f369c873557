package player;

import loaders.StreamLoader;

/** The quality choice for the first source of a row's video group, made for a stream loader. */
public final class FirstSourceCallback {

    public final StreamLoader loader;

    public FirstSourceCallback(StreamLoader loader) {
        this.loader = loader;
    }
}
