// Stand-in for the runtime that loads the compiled module: a mapping value kept in insertion order.
// Record values extend it and keep their declared fields in fields of their own, through putValue.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;

import java.util.LinkedHashMap;

public class MapValueImpl<K, V> extends LinkedHashMap<K, V> implements MapValue<K, V> {

    private final Type type;
    private boolean frozen;

    /**
     * A map of no declared type, such as the module's annotation map.
     */
    public MapValueImpl() {
        this((Type) null);
    }

    public MapValueImpl(Type type) {
        this.type = type;
    }

    public MapValueImpl(TypedescValue typedesc) {
        this(typedesc.getDescribingType());
    }

    public Type getType() {
        return type;
    }

    @Override
    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        return (K[]) keySet().toArray();
    }

    @Override
    public V put(K key, V value) {
        validateFreezeStatus();
        return putValue(key, value);
    }

    protected V putValue(K key, V value) {
        return super.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        for (BMapInitialValueEntry entry : initialValues) {
            putValue((K) entry.key, (V) entry.value);
        }
    }

    /**
     * Makes the value read-only: every later change is refused.
     */
    public void freeze() {
        // Only this map's flag is set here; the runtime's freeze also freezes the values the map
        // holds.
        frozen = true;
    }

    public void validateFreezeStatus() {
        if (frozen) {
            throw new IllegalStateException("modification not allowed on a frozen value");
        }
    }
}
