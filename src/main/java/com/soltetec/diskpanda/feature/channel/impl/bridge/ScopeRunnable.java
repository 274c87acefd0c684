/*
 * Runnable that shows or hides loading on a ChannelLoadingCoroutineScope. caseId 0 runs
 * runShowLoading and any other value runs runHideLoading, so one class serves both steps wherever
 * a Runnable is expected.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

public final class ScopeRunnable implements Runnable {
    // Selects which scope method run() forwards to.
    public final int caseId;
    public final ChannelLoadingCoroutineScope scope;

    public ScopeRunnable(ChannelLoadingCoroutineScope scope, int caseId) {
        this.caseId = caseId;
        this.scope = scope;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                ChannelLoadingCoroutineScope.runShowLoading(this.scope);
                return;
            default:
                ChannelLoadingCoroutineScope.runHideLoading(this.scope);
                return;
        }
    }
}
