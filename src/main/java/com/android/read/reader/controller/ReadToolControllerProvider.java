/*
 * Kotlin Function0 bound to one ReadToolController; invoke returns the result of a for type 0, b
 * for 1, c for 2 and e for any other value. Nothing is cached, so each invoke calls the static
 * method again.
 */
package com.android.read.reader.controller;

public final class ReadToolControllerProvider implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final ReadToolController controller;

    public ReadToolControllerProvider(ReadToolController readToolController, int i) {
        this.type = i;
        this.controller = readToolController;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return ReadToolController.a(this.controller);
            case 1:
                return ReadToolController.b(this.controller);
            case 2:
                return ReadToolController.c(this.controller);
            default:
                return ReadToolController.e(this.controller);
        }
    }
}
