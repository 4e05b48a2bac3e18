/*
 * Creates the TextContent type reference once, at class load; get hands out that same object for
 * use as an intersection constituent.
 */
package ballerina.mcp._1.constants.type_ref_types;

import ballerina.mcp._1.constants.modules.m1;

import io.ballerina.runtime.internal.types.BTypeReferenceType;

/**
 * Holds the reference to the TextContent type.
 * With nothing to fill in later, it needs no lock.
 */
public class TextContent {

    private TextContent() {
    }

    public static final BTypeReferenceType t = new BTypeReferenceType("TextContent", m1.m1);

    public static BTypeReferenceType get() {
        return t;
    }
}
