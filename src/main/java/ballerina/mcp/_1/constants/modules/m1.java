/*
 * Supplies one shared Module constant, which type constants and tests compare by identity.
 */
package ballerina.mcp._1.constants.modules;

import io.ballerina.runtime.api.Module;

/**
 * The module that every type of this package belongs to.
 */
public class m1 {

    private m1() {
    }

    public static final Module m1 = new Module("ballerina", "mcp", "1");
}
