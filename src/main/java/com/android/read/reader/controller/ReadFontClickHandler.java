/*
 * Click listener bound to one ReadFontController: type 0 passes the controller and the clicked
 * view to ReadFontController.e, and any other type passes them to ReadFontController.f.
 */
package com.android.read.reader.controller;

import android.view.View;

public final class ReadFontClickHandler implements View.OnClickListener {
    public final int type;
    public final ReadFontController controller;

    public ReadFontClickHandler(ReadFontController readFontController, int i) {
        this.type = i;
        this.controller = readFontController;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ReadFontController.e(this.controller, view);
                return;
            default:
                ReadFontController.f(this.controller, view);
                return;
        }
    }
}
