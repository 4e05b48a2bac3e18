// Stand-in for the runtime that loads the compiled module: a record type, known by its name. Its
// fields are not modelled here.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.IntersectableReferenceType;

public class BRecordType extends BType implements IntersectableReferenceType {

    public BRecordType(String typeName, Module pkg) {
        super(typeName, pkg);
    }
}
