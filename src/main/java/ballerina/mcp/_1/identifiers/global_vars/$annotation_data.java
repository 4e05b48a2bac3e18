/*
 * One shared, mutable map: the host puts entries into it before types are built, and annotation
 * processing looks types up by name, leaving types with no entry unannotated.
 */
package ballerina.mcp._1.identifiers.global_vars;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

/**
 * The module's annotations, keyed by the name of the type that they belong to. No type here
 * declares an annotation, so it starts empty.
 */
public class $annotation_data {

    private $annotation_data() {
    }

    public static final MapValue<BString, Object> v = new MapValueImpl<>();
}
