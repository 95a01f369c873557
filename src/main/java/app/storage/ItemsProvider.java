package app.storage;

/** A holder of stored items (ObjectIterableHolder): marks the classes that hand out an items list. */
public interface ItemsProvider {
}
