package com.android.read.reader.controller;

import android.view.View;

/**
 * Click listener bound to one ReadTtsController that forwards the controller and the clicked view
 * to a static method picked by type: 0 to g, 1 to b, 2 to d and any other value to a.
 */
public final class ReadTtsClickHandler implements View.OnClickListener {
    public final int type;
    public final ReadTtsController controller;

    public ReadTtsClickHandler(ReadTtsController readTtsController, int i) {
        this.type = i;
        this.controller = readTtsController;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ReadTtsController.g(this.controller, view);
                return;
            case 1:
                ReadTtsController.b(this.controller, view);
                return;
            case 2:
                ReadTtsController.d(this.controller, view);
                return;
            // Values above 2 and negative values all reach a, so an unexpected type still runs a
            // handler instead of being ignored.
            default:
                ReadTtsController.a(this.controller, view);
                return;
        }
    }
}
