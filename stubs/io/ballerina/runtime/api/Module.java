// Stand-in for the runtime that loads the compiled module: a module's org, name and version.
package io.ballerina.runtime.api;

public record Module(String org, String name, String version) {
}
