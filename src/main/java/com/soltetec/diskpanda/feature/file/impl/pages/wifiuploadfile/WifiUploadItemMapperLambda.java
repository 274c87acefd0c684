/*
 * Wraps markItemFailed as a Function1 that returns the called function's result. An argument that
 * is not a WifiUploadItemUiState throws ClassCastException at the cast.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadfile;

import kotlin.jvm.functions.Function1;

/**
 * Maps each item through markItemFailed.
 */
public final class WifiUploadItemMapperLambda implements Function1 {
    @Override
    public final Object invoke(Object item) {
        return WifiUploadFileViewModelKt.markItemFailed((WifiUploadItemUiState) item);
    }
}
