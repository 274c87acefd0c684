/*
 * Adapts wifiUploadItem to a Function4 used for each list item. It casts the scope, item state and
 * Composer, unboxes the changed flags, and returns Unit once the call returns.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadfile;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class WifiUploadItemLambda implements Function4 {
    @Override
    public final Object invoke(Object scope, Object item, Object composer, Object changed) {
        WifiUploadFileScreenKt.wifiUploadItem((LazyItemScope) scope, (WifiUploadItemUiState) item, (Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }
}
