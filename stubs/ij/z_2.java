// Stand-in for a shrunk library class (ij.z_2) whose static field c is the shared empty item list
// that the program's storage holders hand out.
package ij;

import java.util.Collections;

public final class z_2 {

    public static final Iterable<Object> c = Collections.emptyList();

    private z_2() {
    }
}
