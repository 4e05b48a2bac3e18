// Stand-in for the runtime that loads the compiled module: a reference to a type by its name.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;

public class BTypeReferenceType extends BType {

    public BTypeReferenceType(String typeName, Module pkg) {
        super(typeName, pkg);
    }
}
