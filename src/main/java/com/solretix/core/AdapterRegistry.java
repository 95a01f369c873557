/*
 * Builds a class-to-adapter table for one of two adapter families, chosen by the constructor's
 * mode, and exposes that family's top-level adapter and value adapter as fields. Each branch
 * registers Date and every primitive and boxed array class, creates the top-level adapter, then
 * maps four more classes to that same adapter.
 */
package com.solretix.core;

import java.util.AbstractMap;
import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;

import mapper.DateType;
import mapper.ObjectAdapter;
import mapper.PrimitiveTypes;
import mapper.ValueMapper;
import model.ArrayNode;
import model.ContainerNode;
import model.ObjectNode;
import model.ValueNode;

public final class AdapterRegistry
{
    /**
     * Top-level adapter of the chosen family; the same object is registered for the four class
     * keys at the end of each branch.
     */
    public final Object adapter;
    public final Object valueAdapter;

    /**
     * Any mode other than 1, for example 0 or -1, takes the default branch; mode 1 selects the
     * mapper and model family.
     */
    public AdapterRegistry(int mode) {
        super();
        Class<boolean[]> booleanArrayClass;
        Class<double[]> doubleArrayClass;
        Class<float[]> floatArrayClass;
        Class<char[]> charArrayClass;
        Class<byte[]> byteArrayClass;
        Class<long[]> longArrayClass;
        Class<short[]> shortArrayClass;
        Class<int[]> intArrayClass;
        AbstractMap<Class<?>, Object> map;
        Object topLevelAdapter;
        // Array class literals are held in locals so both branches register identical keys.
        booleanArrayClass = boolean[].class;
        doubleArrayClass = double[].class;
        floatArrayClass = float[].class;
        charArrayClass = char[].class;
        byteArrayClass = byte[].class;
        longArrayClass = long[].class;
        shortArrayClass = short[].class;
        intArrayClass = int[].class;
        switch (mode)
        {
            default:
                // ConcurrentHashMap rejects null keys and values, so an adapter constant that is
                // null makes put throw NullPointerException here.
                map = new ConcurrentHashMap<>(100);
                map.put(Date.class, DateAdapter.INSTANCE);
                map.put(intArrayClass, ArrayAdapters.intArray);
                map.put(Integer[].class, ArrayAdapters.integerArray);
                map.put(shortArrayClass, ArrayAdapters.intArray);
                map.put(Short[].class, ArrayAdapters.integerArray);
                map.put(longArrayClass, ArrayAdapters.longArray);
                map.put(Long[].class, ArrayAdapters.longObjectArray);
                map.put(byteArrayClass, ArrayAdapters.byteArray);
                map.put(Byte[].class, ArrayAdapters.byteObjectArray);
                map.put(charArrayClass, ArrayAdapters.charArray);
                map.put(Character[].class, ArrayAdapters.characterArray);
                map.put(floatArrayClass, ArrayAdapters.floatArray);
                map.put(Float[].class, ArrayAdapters.floatObjectArray);
                map.put(doubleArrayClass, ArrayAdapters.doubleArray);
                map.put(Double[].class, ArrayAdapters.doubleObjectArray);
                map.put(booleanArrayClass, ArrayAdapters.booleanArray);
                map.put(Boolean[].class, ArrayAdapters.booleanObjectArray);
                // The factory receives this while adapter and valueAdapter are still unassigned,
                // so it must not read them during its construction.
                topLevelAdapter = new RegistryAdapterFactory<>(this);
                this.adapter = topLevelAdapter;
                // Built after adapter is assigned, so this.adapter is already set on the registry
                // it is given.
                this.valueAdapter = new ValueAdapter(this);
                map.put(DetailsFragment.class, topLevelAdapter);
                map.put(EpisodeListAdapter.class, topLevelAdapter);
                map.put(ErrorListener.class, topLevelAdapter);
                map.put(ReportSubmitListener.class, topLevelAdapter);
                // Returning here keeps control from falling into case 1, which would assign the
                // final fields a second time.
                return;
            case 1:
                map = new ConcurrentHashMap<>(100);
                map.put(Date.class, DateType.INSTANCE);
                map.put(intArrayClass, PrimitiveTypes.intArray);
                map.put(Integer[].class, PrimitiveTypes.integerArray);
                map.put(shortArrayClass, PrimitiveTypes.intArray);
                map.put(Short[].class, PrimitiveTypes.integerArray);
                map.put(longArrayClass, PrimitiveTypes.longArray);
                map.put(Long[].class, PrimitiveTypes.longObjectArray);
                map.put(byteArrayClass, PrimitiveTypes.byteArray);
                map.put(Byte[].class, PrimitiveTypes.byteObjectArray);
                map.put(charArrayClass, PrimitiveTypes.charArray);
                map.put(Character[].class, PrimitiveTypes.characterArray);
                map.put(floatArrayClass, PrimitiveTypes.floatArray);
                map.put(Float[].class, PrimitiveTypes.floatObjectArray);
                map.put(doubleArrayClass, PrimitiveTypes.doubleArray);
                map.put(Double[].class, PrimitiveTypes.doubleObjectArray);
                map.put(booleanArrayClass, PrimitiveTypes.booleanArray);
                map.put(Boolean[].class, PrimitiveTypes.booleanObjectArray);
                // Same ordering as the default branch: this is handed over before either field is
                // set.
                topLevelAdapter = new ObjectAdapter<>(this);
                this.adapter = topLevelAdapter;
                this.valueAdapter = new ValueMapper(this);
                map.put(ObjectNode.class, topLevelAdapter);
                map.put(ArrayNode.class, topLevelAdapter);
                map.put(ValueNode.class, topLevelAdapter);
                // Case 1 is the last label, so the constructor just finishes after registering the
                // four node classes.
                map.put(ContainerNode.class, topLevelAdapter);
        }
    }
}
