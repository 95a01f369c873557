/*
 * Holds fourteen array adapters as constants, one for each primitive element type and one for its
 * boxed wrapper, created once when the class is first loaded and shared by every caller.
 */
package mapper;

import com.solretix.core.ArrayAdapters.ArrayAdapter;

/**
 * The array adapters of com.solretix.core.AdapterRegistry's second family (mode 1): each turns a
 * parsed JSON list into an array of its element type.
 */
public final class PrimitiveTypes {

    /**
     * int.class and Integer.class are different Class objects, so an int[] field and an Integer[]
     * field are served by separate adapters; the same split holds for each pair below.
     */
    public static final ArrayAdapter intArray = new ArrayAdapter(int.class);
    public static final ArrayAdapter integerArray = new ArrayAdapter(Integer.class);
    public static final ArrayAdapter longArray = new ArrayAdapter(long.class);
    public static final ArrayAdapter longObjectArray = new ArrayAdapter(Long.class);
    public static final ArrayAdapter byteArray = new ArrayAdapter(byte.class);
    public static final ArrayAdapter byteObjectArray = new ArrayAdapter(Byte.class);
    public static final ArrayAdapter charArray = new ArrayAdapter(char.class);
    public static final ArrayAdapter characterArray = new ArrayAdapter(Character.class);
    public static final ArrayAdapter floatArray = new ArrayAdapter(float.class);
    public static final ArrayAdapter floatObjectArray = new ArrayAdapter(Float.class);
    public static final ArrayAdapter doubleArray = new ArrayAdapter(double.class);
    public static final ArrayAdapter doubleObjectArray = new ArrayAdapter(Double.class);
    public static final ArrayAdapter booleanArray = new ArrayAdapter(boolean.class);
    public static final ArrayAdapter booleanObjectArray = new ArrayAdapter(Boolean.class);

    /**
     * Private and empty: the class only holds constants and is never instantiated.
     */
    private PrimitiveTypes() {
    }
}
