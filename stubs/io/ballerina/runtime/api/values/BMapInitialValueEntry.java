// Stand-in for the runtime that loads the compiled module: one key and value that a mapping starts
// with.
package io.ballerina.runtime.api.values;

public final class BMapInitialValueEntry {

    public final Object key;
    public final Object value;

    public BMapInitialValueEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
