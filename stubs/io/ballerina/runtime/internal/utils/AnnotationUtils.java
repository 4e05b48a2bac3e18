// Stand-in for the runtime that loads the compiled module: hands a type its annotations.
package io.ballerina.runtime.internal.utils;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;

public final class AnnotationUtils {

    private AnnotationUtils() {
    }

    /**
     * The module's annotation map holds each annotated type's annotations under the type's name.
     */
    @SuppressWarnings("unchecked")
    public static void processAnnotations(MapValue<BString, Object> globalAnnotMap, BType type) {
        Object annotations = globalAnnotMap.get(StringUtils.fromString(type.getName()));
        if (annotations != null) {
            type.setAnnotations((MapValue<BString, Object>) annotations);
        }
    }
}
