/*
 * A no-argument callback that reads a float progress value from a State through one of two helpers
 * and returns it boxed as a Float, because Function0 must return an object.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class ProgressSupplierLambda implements Function0 {
    public final int variant;
    public final State progressState;

    public ProgressSupplierLambda(State progressState, int variant) {
        this.variant = variant;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke() {
        // Each branch assigns a value before its break, so readProgress is always set before
        // boxing. Variant 0 uses the primary button reader, and any other value uses the
        // downloading status reader.
        float readProgress;
        switch (this.variant) {
            case 0:
                readProgress = DownloadProgressPrimaryBtnKt.readProgressValue(this.progressState);
                break;
            default:
                readProgress = DownloadingStatusKt.readProgress(this.progressState);
                break;
        }
        return Float.valueOf(readProgress);
    }
}
