/*
 * Stores a map value whose six known string keys (src, mimeType, sizes, theme, data, size) live in
 * typed fields, each with a presence flag, while every other key is kept by the MapValueImpl
 * superclass. Lookups, writes, removals and membership tests take the BString key's text and
 * switch on it, falling back to the superclass when no field matches. The entrySet, values,
 * getKeys and size views combine the present fields, in a fixed order, with the superclass
 * contents. The presence flags are the shared state: a field counts as a key only while its flag
 * is true.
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

// Known record fields are kept in dedicated slots; any other key falls through to the backing map.
public final class $_ballerina_0047mcp_00581_0058Icon___readonly_<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Each value field is paired with a flag, and the flag decides presence rather than a null
     * check, so a key set to a null value still counts as present.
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
     * Held as a primitive long, so it is boxed on the way out and converted with
     * TypeChecker.anyToInt on the way in.
     */
    long size;
    boolean sizePresent;

    @Override
    public V get(Object key) {
        // The key is cast to BString, so any other key type fails with ClassCastException; the raw
        // key is kept for the superclass fallback.
        return (V) get(((BString) key).getValue(), key);
    }

    /**
     * For a known field whose flag is false this returns null without consulting the superclass,
     * so a known name never reaches the backing map.
     */
    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "mimeType":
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
                // The long is autoboxed to Long here.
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
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Each known case stores the value, sets its flag and returns the previous field content; for
     * example, putting "src" twice returns the first BString on the second call. The casts mean a
     * value of the wrong class for mimeType, src, data or sizes fails with ClassCastException.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "mimeType":
                BString oldMimeType = mimeType;
                mimeType = (BString) value;
                mimeTypePresent = true;
                return oldMimeType;
            case "src":
                BString oldSrc = src;
                src = (BString) value;
                srcPresent = true;
                return oldSrc;
            case "data":
                BString oldData = data;
                data = (BString) value;
                dataPresent = true;
                return oldData;
            case "size":
                // Before any earlier put, this returns the long field's default of 0, boxed,
                // rather than null.
                Long oldSize = size;
                size = TypeChecker.anyToInt(value);
                sizePresent = true;
                return oldSize;
            case "sizes":
                ArrayValue oldSizes = sizes;
                sizes = (ArrayValue) value;
                sizesPresent = true;
                return oldSizes;
            case "theme":
                Object oldTheme = theme;
                theme = value;
                themePresent = true;
                return oldTheme;
        }
        // Unknown names go to the superclass with the original key object, not the extracted
        // string.
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A LinkedHashSet keeps insertion order, so present fields come first and backing-map
        // entries follow.
        LinkedHashSet entrySet = new LinkedHashSet();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * Builds fresh SimpleEntry objects from the current field values, so calling setValue on them
     * does not write back to these fields.
     */
    private void addEntry(LinkedHashSet entrySet) {
        if (srcPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("src"), src));
        }
        if (mimeTypePresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("mimeType"), mimeType));
        }
        if (sizesPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("sizes"), sizes));
        }
        if (themePresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("theme"), theme));
        }
        if (dataPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("data"), data));
        }
        if (sizePresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("size"), Long.valueOf(size)));
        }
    }

    @Override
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
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        // The order matches entrySet: fields src, mimeType, sizes, theme, data, size, then the
        // superclass values.
        List values = new ArrayList();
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
            values.add(Long.valueOf(size));
        }
    }

    @Override
    public int size() {
        // Adds one for each set flag to the backing-map count; with src and size present and two
        // other keys stored in the superclass, the result is 4.
        int size = super.size();
        if (srcPresent) {
            ++size;
        }
        if (mimeTypePresent) {
            ++size;
        }
        if (sizesPresent) {
            ++size;
        }
        if (themePresent) {
            ++size;
        }
        if (dataPresent) {
            ++size;
        }
        if (sizePresent) {
            ++size;
        }
        return size;
    }

    @Override
    public void clear() {
        // Clearing is not supported and always throws, whatever the map holds.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The superclass freeze check runs before any dispatch, so it covers known fields as well
        // as backing-map keys.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    /**
     * Each known case clears its flag and returns the old value; reference fields are also set to
     * null.
     */
    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "mimeType":
                mimeTypePresent = false;
                BString oldMimeType = mimeType;
                mimeType = null;
                return oldMimeType;
            case "src":
                srcPresent = false;
                BString oldSrc = src;
                src = null;
                return oldSrc;
            case "data":
                dataPresent = false;
                BString oldData = data;
                data = null;
                return oldData;
            case "size":
                // Only the flag is reset here. The long keeps its number, which is returned boxed
                // and stays hidden from get and the views while the flag is false.
                sizePresent = false;
                return size;
            case "sizes":
                sizesPresent = false;
                ArrayValue oldSizes = sizes;
                sizes = null;
                return oldSizes;
            case "theme":
                themePresent = false;
                Object oldTheme = theme;
                theme = null;
                return oldTheme;
        }
        return super.remove(key);
    }

    /**
     * Returns present field names followed by superclass keys; the array's runtime type is
     * BString[] whatever K is.
     */
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        if (srcPresent) {
            keys.add(StringUtils.fromString("src"));
        }
        if (mimeTypePresent) {
            keys.add(StringUtils.fromString("mimeType"));
        }
        if (sizesPresent) {
            keys.add(StringUtils.fromString("sizes"));
        }
        if (themePresent) {
            keys.add(StringUtils.fromString("theme"));
        }
        if (dataPresent) {
            keys.add(StringUtils.fromString("data"));
        }
        if (sizePresent) {
            keys.add(StringUtils.fromString("size"));
        }
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        // Passes the entries straight to the superclass with no handling of its own.
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only hand the type to MapValueImpl; every field starts absent, with its
     * flag false.
     */
    public $_ballerina_0047mcp_00581_0058Icon___readonly_(TypedescValue type) {
        super(type);
    }

    public $_ballerina_0047mcp_00581_0058Icon___readonly_(Type type) {
        super(type);
    }
}
