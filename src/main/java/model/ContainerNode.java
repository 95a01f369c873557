package model;

/**
 * A JSON value of com.solretix.core.AdapterRegistry's second family (mode 1).
 */
public interface ContainerNode {
}
