/*
 * When run, calls one static method chosen by the action code. Codes 0 and 1 go to
 * StandardVideoController, and any other code goes to VlcMediaPlayer.
 */
package com.bradetro.videoplayer.player;

public final class VideoTaskRunnable implements Runnable {
    public final int action;
    public final Object target;

    public VideoTaskRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        // The target is cast inside run. A target of the wrong class throws ClassCastException on
        // whichever thread runs this task.
        switch (this.action) {
            case 0:
                StandardVideoController.h((StandardVideoController) this.target);
                return;
            case 1:
                StandardVideoController.e((StandardVideoController) this.target);
                return;
            default:
                VlcMediaPlayer.a((VlcMediaPlayer) this.target);
                return;
        }
    }
}
