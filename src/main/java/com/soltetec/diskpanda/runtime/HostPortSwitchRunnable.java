/*
 * Wraps a host port and a kind code as a Runnable. run calls
 * AppMusicUserSwitchHostPort.runUserSwitch for kind 0 and AppRegionSwitchHostPort.runRegionSwitch
 * for any other kind.
 */
package com.soltetec.diskpanda.runtime;

// Shared runnable; kind selects which host port switch is run.
public final class HostPortSwitchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public HostPortSwitchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // The target's class must match kind; a mismatch throws ClassCastException when run
        // executes, not at construction.
        switch (kind) {
            case 0:
                AppMusicUserSwitchHostPort.runUserSwitch((AppMusicUserSwitchHostPort) target);
                return;
            default:
                AppRegionSwitchHostPort.runRegionSwitch((AppRegionSwitchHostPort) target);
                return;
        }
    }
}
