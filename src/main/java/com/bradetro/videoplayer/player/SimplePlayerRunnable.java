/*
 * Wraps one of three SimplePlayerController static steps in a Runnable, chosen by the kind given
 * at construction.
 */
package com.bradetro.videoplayer.player;

public final class SimplePlayerRunnable implements Runnable {
    public final int kind;
    public final SimplePlayerController controller;

    public SimplePlayerRunnable(SimplePlayerController simplePlayerController, int i) {
        this.kind = i;
        this.controller = simplePlayerController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 runs the progress display and kind 1 hides the time. Any other value shows the
        // time, and each step receives the stored controller.
        switch (this.kind) {
            case 0:
                SimplePlayerController.runShowProgress(this.controller);
                return;
            case 1:
                SimplePlayerController.runHideTime(this.controller);
                return;
            default:
                SimplePlayerController.runShowTime(this.controller);
                return;
        }
    }
}
