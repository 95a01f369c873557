package com.solretix.core;

/**
 * A value of the registry's default family that is written as JSON; its top-level adapter serves
 * it.
 */
public interface ErrorListener {
}
