// Stand-in for the runtime that loads the compiled module: an intersection of types, with the type
// that it stands for. The type-check flags are not modelled here.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.Type;

public class BIntersectionType extends BType {

    private final Type[] constituentTypes;
    private final IntersectableReferenceType effectiveType;

    public BIntersectionType(String typeName, Module pkg, Type[] constituentTypes,
                             IntersectableReferenceType effectiveType, int typeFlags, boolean readonly) {
        super(typeName, pkg);
        this.constituentTypes = constituentTypes;
        this.effectiveType = effectiveType;
    }

    public Type[] getConstituentTypes() {
        return constituentTypes;
    }

    public IntersectableReferenceType getEffectiveType() {
        return effectiveType;
    }
}
