/*
 * Turns a click into a call to one static handler, picked by the action code given at
 * construction. Codes 0 to 3 send the target, cast to SimplePlayerController, and the clicked
 * view. Any other code sends them to StandardVideoController$3.
 */
package com.bradetro.videoplayer.player;

import android.view.View;

public final class ControlClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ControlClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // The target is cast only when a click arrives. A target whose class does not match its
        // code throws ClassCastException at click time, not in the constructor.
        switch (this.action) {
            case 0:
                SimplePlayerController.a((SimplePlayerController) this.target, v);
                return;
            case 1:
                SimplePlayerController.c((SimplePlayerController) this.target, v);
                return;
            case 2:
                SimplePlayerController.e((SimplePlayerController) this.target, v);
                return;
            case 3:
                SimplePlayerController.b((SimplePlayerController) this.target, v);
                return;
            default:
                StandardVideoController$3.a((StandardVideoController$3) this.target, v);
                return;
        }
    }
}
