package com.solretix.core;

/**
 * A JSON value of the registry's default family that also writes itself with a style; its
 * top-level adapter serves it.
 */
public interface DetailsFragment extends ErrorListener {
}
