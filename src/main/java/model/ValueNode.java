package model;

/**
 * A JSON value of com.solretix.core.AdapterRegistry's second family (mode 1) that also writes
 * itself with a style.
 */
public interface ValueNode extends ContainerNode {
}
