package model;

import java.util.HashMap;

/**
 * A JSON object of com.solretix.core.AdapterRegistry's second family (mode 1).
 */
public class ObjectNode extends HashMap<String, Object> implements ValueNode {
}
