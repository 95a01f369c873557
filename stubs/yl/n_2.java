// Stand-in for a shrunk library interface (yl.n_2): the storage manager that the program's storage
// holders are built with and call g() on once.
package yl;

public interface n_2 {

    void g();
}
