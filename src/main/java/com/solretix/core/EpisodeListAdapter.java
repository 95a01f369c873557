package com.solretix.core;

import java.util.ArrayList;

/**
 * A JSON array of the registry's default family; its top-level adapter serves it.
 */
public class EpisodeListAdapter extends ArrayList<Object> implements DetailsFragment {
}
