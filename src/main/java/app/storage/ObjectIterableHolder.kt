/*
 * Holds a fixed item source and calls g() on the storage manager when built.
 */
package app.storage

import ij.z_2
import yl.n_2

class ObjectIterableHolder(storageManager: n_2) : ItemsProvider {

    val items: Iterable<Any> = z_2.c

    init {
        storageManager.g()
    }
}
