/*
 * Builds the readonly EmbeddedResource record type once, when the class loads, and get returns
 * that one object; the union's EmbeddedResource intersection must name this exact instance as its
 * effective type.
 */
package ballerina.mcp._1.types.record_types;

import ballerina.mcp._1.constants.modules.m1;

import io.ballerina.runtime.internal.types.BRecordType;

/**
 * Holds the readonly EmbeddedResource record type.
 * With nothing to fill in later, it needs no lock.
 */
public class _ballerina_0047mcp_00581_0058EmbeddedResource___readonly_ {

    private _ballerina_0047mcp_00581_0058EmbeddedResource___readonly_() {
    }

    public static final BRecordType t = new BRecordType("(ballerina/mcp:1:EmbeddedResource & readonly)", m1.m1);

    public static BRecordType get() {
        return t;
    }
}
