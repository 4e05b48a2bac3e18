// Stand-in for the runtime that loads the compiled module: the lock that type building runs under,
// and the step that loads a type's annotations.
package io.ballerina.runtime.internal;

import java.util.concurrent.locks.ReentrantLock;

public final class TypeInitializer {

    public static final ReentrantLock TYPE_INITIALIZING_GLOBAL_LOCK = new ReentrantLock();

    private TypeInitializer() {
    }

    public static void loadTypeAnnotations(Runnable loader) {
        loader.run();
    }
}
