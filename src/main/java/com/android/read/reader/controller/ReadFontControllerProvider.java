/*
 * Kotlin Function0 bound to one ReadFontController that returns ReadFontController.c for type 0
 * and ReadFontController.a for every other type, passing the controller each time.
 */
package com.android.read.reader.controller;

public final class ReadFontControllerProvider implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final ReadFontController controller;

    public ReadFontControllerProvider(ReadFontController readFontController, int i) {
        this.type = i;
        this.controller = readFontController;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return ReadFontController.c(this.controller);
            default:
                return ReadFontController.a(this.controller);
        }
    }
}
