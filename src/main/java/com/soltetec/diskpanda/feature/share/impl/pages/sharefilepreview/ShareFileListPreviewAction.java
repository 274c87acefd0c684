/*
 * Packs a ShareFileListPreviewViewModel, a callback and an action id into a no-argument Kotlin
 * function; invoke hands the view model and callback to goBackOrDismiss or downloadSelected and
 * returns Unit in both cases.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview;

import kotlin.jvm.functions.Function0;

public final class ShareFileListPreviewAction implements Function0 {
    public final int actionId;
    public final ShareFileListPreviewViewModel viewModel;
    /**
     * Passed to whichever screen function runs; this class never calls it itself.
     */
    public final Function0 callback;

    public ShareFileListPreviewAction(ShareFileListPreviewViewModel viewModel, Function0 callback, int actionId) {
        this.actionId = actionId;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Only 0 maps to goBackOrDismiss; every other id, including unexpected ones, runs
        // downloadSelected.
        switch (this.actionId) {
            case 0:
                ShareFileListPreviewScreenKt.goBackOrDismiss(this.viewModel, this.callback);
                return kotlin.Unit.INSTANCE;
            default:
                ShareFileListPreviewScreenKt.downloadSelected(this.viewModel, this.callback);
                return kotlin.Unit.INSTANCE;
        }
    }
}
