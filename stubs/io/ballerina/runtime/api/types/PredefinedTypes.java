// Stand-in for the runtime that loads the compiled module: the built-in types that the module uses.
package io.ballerina.runtime.api.types;

import io.ballerina.runtime.internal.types.BType;

public final class PredefinedTypes {

    // Built-in types belong to no module of this project.
    public static final Type TYPE_READONLY = new BType("readonly", null) {
    };

    private PredefinedTypes() {
    }
}
