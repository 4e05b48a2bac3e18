// Stand-in for the runtime that loads the compiled module: a named type of a module, with the
// annotations given to it.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;

public abstract class BType implements Type {

    private final String typeName;
    private final Module pkg;
    private MapValue<BString, Object> annotations;

    protected BType(String typeName, Module pkg) {
        this.typeName = typeName;
        this.pkg = pkg;
    }

    @Override
    public String getName() {
        return typeName;
    }

    @Override
    public Module getPackage() {
        return pkg;
    }

    public MapValue<BString, Object> getAnnotations() {
        return annotations;
    }

    public void setAnnotations(MapValue<BString, Object> annotations) {
        this.annotations = annotations;
    }

    @Override
    public String toString() {
        return typeName;
    }
}
