/*
 * Serves two Function2 uses chosen by kind. 0 renders the screen preview from a Composer and a
 * changed-flags int, and any other kind computes a list item key from an index and an item state.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadfile;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WifiUploadFileContentLambda implements Function2 {
    // Selects which target this shared lambda class forwards to.
    public final int kind;

    public WifiUploadFileContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                // The second argument must be a boxed Integer; unboxing a null throws
                // NullPointerException.
                WifiUploadFileScreenKt.previewWifiUploadFileScreen((Composer) first, ((Integer) second).intValue());
                return Unit.INSTANCE;
            default:
                return WifiUploadFileScreenKt.itemKey((Integer) first, (WifiUploadItemUiState) second);
        }
    }
}
