// Stand-in for data binding's DataBindingUtil under the shrunk name the code uses (databinding-runtime,
// which no registry serves): only its field `a`, the program's layout-to-binding map.
package androidx.databinding;

public final class g_2 {
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();

    private g_2() {
    }
}
