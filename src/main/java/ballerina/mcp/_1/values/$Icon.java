/*
 * Backs a record map value in which six known fields (src, mimeType, sizes, theme, data and size)
 * live in typed Java fields with a presence flag each, while any other key falls through to the
 * MapValueImpl storage. Every keyed operation casts the key to BString and switches on its string.
 * An unknown name goes to the superclass, and a known name is answered from the fields alone.
 * entrySet, values and getKeys list the present known fields first, in a fixed order, then the
 * superclass entries. size() adds the present known fields to the superclass count.
 */
package ballerina.mcp._1.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class $Icon<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * The flag, not a null check, decides presence: putValue with a null value still sets the
     * flag. containsKey then returns true while get returns null.
     */
    BString src;
    boolean srcPresent;
    BString mimeType;
    boolean mimeTypePresent;
    ArrayValue sizes;
    boolean sizesPresent;
    Object theme;
    boolean themePresent;
    BString data;
    boolean dataPresent;
    /**
     * A primitive, so absence is shown only by sizePresent; the value is 0 until first set.
     */
    long size;
    boolean sizePresent;

    @SuppressWarnings("unchecked")
    public V get(Object key) {
        // A key that is not a BString fails the cast with ClassCastException.
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "mimeType":
                // An absent known field returns null without checking the superclass storage.
                if (!mimeTypePresent) {
                    return null;
                }
                return mimeType;
            case "src":
                if (!srcPresent) {
                    return null;
                }
                return src;
            case "data":
                if (!dataPresent) {
                    return null;
                }
                return data;
            case "size":
                if (!sizePresent) {
                    return null;
                }
                // Autoboxed to Long on return.
                return size;
            case "sizes":
                if (!sizesPresent) {
                    return null;
                }
                return sizes;
            case "theme":
                if (!themePresent) {
                    return null;
                }
                return theme;
            default:
                break;
        }
        return super.get(key);
    }

    @SuppressWarnings("unchecked")
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * The returned old value is the stored field even if the field was absent. For a first put of
     * "size" this returns Long 0 rather than null.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "mimeType":
                BString mimeTypeOld = mimeType;
                mimeType = (BString) value;
                mimeTypePresent = true;
                return mimeTypeOld;
            case "src":
                BString srcOld = src;
                src = (BString) value;
                srcPresent = true;
                return srcOld;
            case "data":
                BString dataOld = data;
                data = (BString) value;
                dataPresent = true;
                return dataOld;
            case "size":
                Long sizeOld = size;
                // Converts the value through TypeChecker.anyToInt, so a boxed Long 32 is stored as
                // 32.
                size = TypeChecker.anyToInt(value);
                sizePresent = true;
                return sizeOld;
            case "sizes":
                ArrayValue sizesOld = sizes;
                sizes = (ArrayValue) value;
                sizesPresent = true;
                return sizesOld;
            case "theme":
                Object themeOld = theme;
                theme = value;
                themePresent = true;
                return themeOld;
            default:
                break;
        }
        // Names outside the six known fields are stored in the superclass map.
        return super.putValue((K) key, (V) value);
    }

    public Set<Map.Entry<K, V>> entrySet() {
        // A LinkedHashSet keeps the known fields ahead of the superclass entries in iteration
        // order.
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet<Map.Entry<K, V>> entrySet) {
        if (srcPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("src"), (V) src));
        }
        if (mimeTypePresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("mimeType"), (V) mimeType));
        }
        if (sizesPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("sizes"), (V) sizes));
        }
        if (themePresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("theme"), (V) theme));
        }
        if (dataPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("data"), (V) data));
        }
        if (sizePresent) {
            // Boxed with Long.valueOf because the field is a primitive long.
            entrySet.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("size"), (V) Long.valueOf(size)));
        }
    }

    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "mimeType":
                return mimeTypePresent;
            case "src":
                return srcPresent;
            case "data":
                return dataPresent;
            case "size":
                return sizePresent;
            case "sizes":
                return sizesPresent;
            case "theme":
                return themePresent;
            default:
                break;
        }
        // Only names outside the known six reach the superclass.
        return super.containsKey(key);
    }

    public Collection<V> values() {
        // A List keeps every value, equal ones included, in the same order as entrySet.
        List<V> values = new ArrayList<>();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        if (srcPresent) {
            values.add(src);
        }
        if (mimeTypePresent) {
            values.add(mimeType);
        }
        if (sizesPresent) {
            values.add(sizes);
        }
        if (themePresent) {
            values.add(theme);
        }
        if (dataPresent) {
            values.add(data);
        }
        if (sizePresent) {
            values.add(size);
        }
    }

    public int size() {
        // Starts from the superclass count of extra keys. Example: src and size present plus one
        // extra key gives 1 + 2 = 3.
        int size = super.size();
        if (srcPresent) {
            size++;
        }
        if (mimeTypePresent) {
            size++;
        }
        if (sizesPresent) {
            size++;
        }
        if (themePresent) {
            size++;
        }
        if (dataPresent) {
            size++;
        }
        if (sizePresent) {
            size++;
        }
        return size;
    }

    public void clear() {
        // Always throws, whatever the map holds.
        throw new UnsupportedOperationException();
    }

    @SuppressWarnings("unchecked")
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The superclass freeze check runs before any field or flag is changed.
        super.validateFreezeStatus();

        return (V) remove(fieldName, key);
    }

    /**
     * Clears the flag and, for reference fields, nulls the stored value. It returns the old value
     * even when the field was already absent.
     */
    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "mimeType":
                mimeTypePresent = false;
                BString mimeTypeOld = mimeType;
                mimeType = null;
                return mimeTypeOld;
            case "src":
                srcPresent = false;
                BString srcOld = src;
                src = null;
                return srcOld;
            case "data":
                dataPresent = false;
                BString dataOld = data;
                data = null;
                return dataOld;
            case "size":
                sizePresent = false;
                // size keeps its long value, so removing "size" twice returns the same number both
                // times.
                return size;
            case "sizes":
                sizesPresent = false;
                ArrayValue sizesOld = sizes;
                sizes = null;
                return sizesOld;
            case "theme":
                themePresent = false;
                Object themeOld = theme;
                theme = null;
                return themeOld;
            default:
                break;
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet<K> keySet = new LinkedHashSet<>();
        getKeys(keySet);
        keySet.addAll(super.keySet());
        // The array is created as BString[], matching the key type used throughout.
        return keySet.toArray((K[]) (new BString[keySet.size()]));
    }

    /**
     * Same order as addEntry and values, so keys, entries and values line up position by position.
     */
    private void getKeys(LinkedHashSet<K> keySet) {
        if (srcPresent) {
            keySet.add((K) StringUtils.fromString("src"));
        }
        if (mimeTypePresent) {
            keySet.add((K) StringUtils.fromString("mimeType"));
        }
        if (sizesPresent) {
            keySet.add((K) StringUtils.fromString("sizes"));
        }
        if (themePresent) {
            keySet.add((K) StringUtils.fromString("theme"));
        }
        if (dataPresent) {
            keySet.add((K) StringUtils.fromString("data"));
        }
        if (sizePresent) {
            keySet.add((K) StringUtils.fromString("size"));
        }
    }

    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        // Passes the initial entries straight to the superclass.
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only pass the record type to MapValueImpl; every known field starts
     * absent.
     */
    public $Icon(TypedescValue type) {
        super(type);
    }

    public $Icon(Type type) {
        super(type);
    }
}
