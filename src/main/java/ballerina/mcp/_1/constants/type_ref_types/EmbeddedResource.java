/*
 * Creates the EmbeddedResource type reference once, at class load; get always returns that one
 * object, so identity comparisons against it hold.
 */
package ballerina.mcp._1.constants.type_ref_types;

import ballerina.mcp._1.constants.modules.m1;

import io.ballerina.runtime.internal.types.BTypeReferenceType;

/**
 * Holds the reference to the EmbeddedResource type.
 * With nothing to fill in later, it needs no lock.
 */
public class EmbeddedResource {

    private EmbeddedResource() {
    }

    public static final BTypeReferenceType t = new BTypeReferenceType("EmbeddedResource", m1.m1);

    public static BTypeReferenceType get() {
        return t;
    }
}
