/*
 * Creates one ArrayAdapter per primitive type and one per its boxed wrapper, fourteen constants in
 * all, built when the class is first loaded. Each adapter carries only its element type. int.class
 * and Integer.class get separate adapters, so a caller must pick the one that matches whether the
 * array holds primitives or boxed values.
 */
package com.solretix.core;

/** The registry's adapters for arrays of primitives and their boxed forms, one per element type. */
public final class ArrayAdapters {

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
     * The private constructor leaves the class as a holder of constants only.
     */
    private ArrayAdapters() {
    }

    /** The adapter for arrays of one element type. */
    public static final class ArrayAdapter extends android.support.v4.media.d_2 {

        public final Class<?> elementType;

        public ArrayAdapter(Class<?> elementType) {
            // Passes null as the superclass's single argument, whereas ValueAdapter passes its
            // registry there.
            super(null);
            this.elementType = elementType;
        }
    }
}
