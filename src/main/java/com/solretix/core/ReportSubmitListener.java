package com.solretix.core;

import java.util.HashMap;

/**
 * A JSON object of the registry's default family; its top-level adapter serves it.
 */
public class ReportSubmitListener extends HashMap<String, Object> implements DetailsFragment {
}
