package selection;

/** A selection its holder fills itself, as a copy of another selection's keys. */
public class MutableItemSelection<K> extends ItemSelection<K> {
}
