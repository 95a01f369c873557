// Stand-in for Jetpack Compose runtime's MutableState (shrunk here to k0.n1_2; Compose is not served
// by the registries here): a value holder that the program's observers write each new value into.
package k0;

public interface n1_2<T> {

    T getValue();

    void setValue(T value);
}
