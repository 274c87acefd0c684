/*
 * Kotlin Function0 bound to one ReadFlipController whose invoke returns the result of the static
 * method chosen by the type fixed at construction, passing the controller each time.
 */
package com.android.read.reader.controller;

public final class ReadFlipControllerProvider implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final ReadFlipController controller;

    public ReadFlipControllerProvider(ReadFlipController readFlipController, int i) {
        this.type = i;
        this.controller = readFlipController;
    }

    @Override
    public final Object invoke() {
        // Types 0 to 6 map to k, e, g, a, i, j and f in that order; 7 and any value outside 0 to 6
        // fall through to c.
        switch (this.type) {
            case 0:
                return ReadFlipController.k(this.controller);
            case 1:
                return ReadFlipController.e(this.controller);
            case 2:
                return ReadFlipController.g(this.controller);
            case 3:
                return ReadFlipController.a(this.controller);
            case 4:
                return ReadFlipController.i(this.controller);
            case 5:
                return ReadFlipController.j(this.controller);
            case 6:
                return ReadFlipController.f(this.controller);
            default:
                return ReadFlipController.c(this.controller);
        }
    }
}
