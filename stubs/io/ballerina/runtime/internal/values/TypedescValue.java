// Stand-in for the runtime that loads the compiled module: a type descriptor value.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;

public class TypedescValue {

    private final Type describingType;

    public TypedescValue(Type describingType) {
        this.describingType = describingType;
    }

    public Type getDescribingType() {
        return describingType;
    }
}
