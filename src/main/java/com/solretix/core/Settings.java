package com.solretix.core;

/**
 * What a BaseLogger logs with at the moment it is asked: whether logging is on, the endpoint and
 * the tag.
 */
public final class Settings {

    public final boolean enabled;
    public final String endpoint;
    public final String logTag;

    public Settings(boolean enabled, String endpoint, String logTag) {
        this.enabled = enabled;
        this.endpoint = endpoint;
        this.logTag = logTag;
    }
}
