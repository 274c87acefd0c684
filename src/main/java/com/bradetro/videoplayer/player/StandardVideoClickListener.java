/*
 * Turns a click into a call on the StandardVideoController given at construction. Codes 0 to 4
 * each pick one of its static handlers. Any other code goes to the controller's own onClick, with
 * the same view passed through.
 */
package com.bradetro.videoplayer.player;

import android.view.View;

public final class StandardVideoClickListener implements View.OnClickListener {
    public final int action;
    public final StandardVideoController controller;

    public StandardVideoClickListener(StandardVideoController controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                StandardVideoController.g(controller, v);
                return;
            case 1:
                StandardVideoController.f(controller, v);
                return;
            case 2:
                StandardVideoController.c(controller, v);
                return;
            case 3:
                StandardVideoController.i(controller, v);
                return;
            case 4:
                StandardVideoController.d(controller, v);
                return;
            // Every code outside 0 to 4 ends up here, negatives included. An unexpected code
            // therefore reaches the controller's general onClick rather than being ignored.
            default:
                controller.onClick(v);
                return;
        }
    }
}
