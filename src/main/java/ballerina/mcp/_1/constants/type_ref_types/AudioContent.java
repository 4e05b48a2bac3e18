/*
 * Creates the AudioContent type reference once, at class load; get hands out that same object,
 * which union intersections use as a constituent.
 */
package ballerina.mcp._1.constants.type_ref_types;

import ballerina.mcp._1.constants.modules.m1;

import io.ballerina.runtime.internal.types.BTypeReferenceType;

/**
 * Holds the reference to the AudioContent type.
 * With nothing to fill in later, it needs no lock.
 */
public class AudioContent {

    private AudioContent() {
    }

    public static final BTypeReferenceType t = new BTypeReferenceType("AudioContent", m1.m1);

    public static BTypeReferenceType get() {
        return t;
    }
}
