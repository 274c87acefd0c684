/*
 * Wraps a choice between two PopupManager actions as a Runnable, so it can be posted or scheduled
 * and run later.
 */
package com.soltetec.diskpanda.feature.playback.impl.overlay;

public final class PopupActionRunnable implements Runnable {
    public final int action;
    public final PopupManager popupManager;

    /**
     * The manager comes first and the action code second, which is the reverse of the field order.
     */
    public PopupActionRunnable(PopupManager popupManager, int i) {
        this.action = i;
        this.popupManager = popupManager;
    }

    // Action 0 runs the primary popup action, any other value the secondary one.
    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                PopupManager.runPrimaryAction(this.popupManager);
                return;
            default:
                PopupManager.runSecondaryAction(this.popupManager);
                return;
        }
    }
}
