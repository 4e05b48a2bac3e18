// Stand-in for the runtime that loads the compiled module: a list value.
package io.ballerina.runtime.internal.values;

import java.util.Arrays;

public class ArrayValue {

    private final Object[] elements;

    public ArrayValue(Object... elements) {
        this.elements = elements;
    }

    @Override
    public String toString() {
        return Arrays.toString(elements);
    }
}
