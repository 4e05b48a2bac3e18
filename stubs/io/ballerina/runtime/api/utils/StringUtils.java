// Stand-in for the runtime that loads the compiled module: builds its strings.
package io.ballerina.runtime.api.utils;

import io.ballerina.runtime.api.values.BString;

public final class StringUtils {

    private StringUtils() {
    }

    /**
     * A null string gives a BString wrapping null here, whose hashCode throws; the runtime's
     * fromString returns null for null.
     */
    public static BString fromString(String value) {
        return new BString(value);
    }
}
