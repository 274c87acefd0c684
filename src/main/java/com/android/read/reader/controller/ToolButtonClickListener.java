/*
 * Click listener bound to one ReadToolController: type 0 forwards the controller and the clicked
 * view to ReadToolController.f, and every other type forwards them to ReadToolController.d.
 */
package com.android.read.reader.controller;

import android.view.View;

public final class ToolButtonClickListener implements View.OnClickListener {
    public final int type;
    public final ReadToolController controller;

    public ToolButtonClickListener(ReadToolController readToolController, int i) {
        this.type = i;
        this.controller = readToolController;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ReadToolController.f(this.controller, view);
                return;
            default:
                ReadToolController.d(this.controller, view);
                return;
        }
    }
}
