/*
 * Kotlin Function0 bound to one ReadController; each invoke calls the static method picked by
 * type, 0 to a, 1 to c, 2 to d and any other value to b, and returns its result as Object.
 */
package com.android.read.reader.controller;

public final class ReadControllerProvider implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final ReadController controller;

    public ReadControllerProvider(ReadController controller, int i) {
        this.type = i;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return ReadController.a(this.controller);
            case 1:
                return ReadController.c(this.controller);
            case 2:
                return ReadController.d(this.controller);
            default:
                return ReadController.b(this.controller);
        }
    }
}
