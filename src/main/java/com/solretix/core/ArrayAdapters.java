package com.solretix.core;

import java.lang.reflect.Array;
import java.util.List;

/**
 * The registry's adapters for arrays of primitives and their boxed forms: each turns a parsed JSON
 * list into an array of its element type.
 */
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

    private ArrayAdapters() {
    }

    /** Turns a parsed list into an array of one element type. */
    public static final class ArrayAdapter extends android.support.v4.media.d_2 {

        public final Class<?> elementType;

        public ArrayAdapter(Class<?> elementType) {
            super(null);
            this.elementType = elementType;
        }

        @Override
        public Object convert(Object value) {
            if (!(value instanceof List)) {
                return value;
            }
            List<?> list = (List<?>) value;
            Object array = Array.newInstance(elementType, list.size());
            for (int i = 0; i < list.size(); i++) {
                Object element = element(list.get(i));
                if (element != null || !elementType.isPrimitive()) {
                    Array.set(array, i, element);
                }
            }
            return array;
        }

        private Object element(Object value) {
            if (value instanceof Number) {
                Number number = (Number) value;
                if (elementType == int.class || elementType == Integer.class) return number.intValue();
                if (elementType == long.class || elementType == Long.class) return number.longValue();
                if (elementType == byte.class || elementType == Byte.class) return number.byteValue();
                if (elementType == float.class || elementType == Float.class) return number.floatValue();
                if (elementType == double.class || elementType == Double.class) return number.doubleValue();
                if (elementType == char.class || elementType == Character.class) return (char) number.intValue();
            }
            if (value instanceof String && ((String) value).length() == 1
                    && (elementType == char.class || elementType == Character.class)) {
                return ((String) value).charAt(0);
            }
            return value;
        }
    }
}
