package com.solretix.core;

/**
 * The keys of the log endpoints that LogEndpoints resolves.
 */
public enum EndpointKey {
    DEFAULT_KEY
}
