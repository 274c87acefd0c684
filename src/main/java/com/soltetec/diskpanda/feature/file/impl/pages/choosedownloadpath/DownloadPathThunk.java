package com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadpath;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument thunk whose stored object is cast according to refresh, so the object type and
 * refresh value must agree.
 */
public final class DownloadPathThunk implements Function0 {
    public final Object onRetry$delegate;
    // Selects which of the merged lambda bodies runs.
    public final int refresh;

    public DownloadPathThunk(Object obj, int i) {
        this.refresh = i;
        this.onRetry$delegate = obj;
    }

    @Override
    public final Object invoke() {
        // Only 0 expects a view model; every other value treats the object as MutableState.
        switch (this.refresh) {
            case 0:
                ((ChooseDownloadPathViewModel) this.onRetry$delegate).onConfirmSaveDone();
                return Unit.INSTANCE;
            default:
                ChooseDownloadPathScreenKt.dismissConfirmSave((MutableState) this.onRetry$delegate);
                return Unit.INSTANCE;
        }
    }
}
