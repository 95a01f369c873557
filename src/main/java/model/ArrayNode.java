package model;

import java.util.ArrayList;

/**
 * A JSON array of com.solretix.core.AdapterRegistry's second family (mode 1).
 */
public class ArrayNode extends ArrayList<Object> implements ValueNode {
}
