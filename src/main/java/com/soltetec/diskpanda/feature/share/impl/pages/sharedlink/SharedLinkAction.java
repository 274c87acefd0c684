/*
 * Packs a SharedLinkViewModel and an action id into a no-argument Kotlin function that runs the
 * chosen action later, when invoke is called.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharedlink;

import kotlin.jvm.functions.Function0;

public final class SharedLinkAction implements Function0 {
    public final int actionId;
    public final SharedLinkViewModel viewModel;

    public SharedLinkAction(SharedLinkViewModel viewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Id 0 runs handleSharedLinkAction, and any other id runs handleAction; the chosen call's
        // result is returned unchanged.
        switch (this.actionId) {
            case 0:
                return SharedLinkScreenKt.handleSharedLinkAction(this.viewModel);
            default:
                return SharedLinkViewModel.handleAction(this.viewModel);
        }
    }
}
