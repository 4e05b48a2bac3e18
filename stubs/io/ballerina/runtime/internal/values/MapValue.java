// Stand-in for the runtime that loads the compiled module: a mapping value, whose keys a host lists
// in the value's own order.
package io.ballerina.runtime.internal.values;

import java.util.Map;

public interface MapValue<K, V> extends Map<K, V> {

    K[] getKeys();
}
