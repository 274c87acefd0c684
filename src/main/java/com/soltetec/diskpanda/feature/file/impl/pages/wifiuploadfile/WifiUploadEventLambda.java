/*
 * Routes one Function1 call to one of three functions chosen by kind. 0 applies a progress event
 * to an item state, 1 applies a completion event, and any other value builds lazy list content
 * from a screen state. payload's runtime type must match kind, or the cast throws
 * ClassCastException.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadfile;

import androidx.compose.foundation.lazy.LazyListScope;

import com.soltetec.diskpanda.feature.file.api.bridge.WifiUploadEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WifiUploadEventLambda implements Function1 {
    // Selects which target this shared lambda class forwards to.
    public final int kind;
    public final Object payload;

    public WifiUploadEventLambda(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 0:
                return WifiUploadFileViewModelKt.applyProgress((WifiUploadEvent.Progress) payload, (WifiUploadItemUiState) argument);
            case 1:
                return WifiUploadFileViewModelKt.applyComplete((WifiUploadEvent.Complete) payload, (WifiUploadItemUiState) argument);
            default:
                // The first two branches return what the called function returns; this branch
                // discards nothing and returns Unit instead.
                WifiUploadFileScreenKt.lazyListContent((WifiUploadFileUiState) payload, (LazyListScope) argument);
                return Unit.INSTANCE;
        }
    }
}
