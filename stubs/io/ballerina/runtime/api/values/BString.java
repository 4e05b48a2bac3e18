// Stand-in for the runtime that loads the compiled module: its string value. Two with the same text
// are equal and hash alike, so that they find each other as map keys.
package io.ballerina.runtime.api.values;

public final class BString {

    private final String value;

    public BString(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BString && ((BString) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
