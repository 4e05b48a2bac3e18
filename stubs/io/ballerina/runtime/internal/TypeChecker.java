// Stand-in for the runtime that loads the compiled module: the value conversion that it calls.
package io.ballerina.runtime.internal;

public final class TypeChecker {

    private TypeChecker() {
    }

    public static long anyToInt(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        throw new IllegalArgumentException("not a number: " + value);
    }
}
