// Stand-in for the runtime that loads the compiled module: what every type answers.
package io.ballerina.runtime.api.types;

import io.ballerina.runtime.api.Module;

public interface Type {

    String getName();

    Module getPackage();
}
