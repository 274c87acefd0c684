/*
 * Runnable that, in mode 0, copies the target's fallbackScreen into activeScreen, and in any other
 * mode sets fallbackScreen to null.
 */
package app.analytics;

public final class ResetFieldTask implements Runnable {
    public final int mode;
    public final ScreenTracker target;

    public ResetFieldTask(ScreenTracker target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ScreenTracker screenTracker = this.target;
                screenTracker.activeScreen = screenTracker.fallbackScreen;
                break;
            default:
                this.target.fallbackScreen = null;
                break;
        }
    }
}
