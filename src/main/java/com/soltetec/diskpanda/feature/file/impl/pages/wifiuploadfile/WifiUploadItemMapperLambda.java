package com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadfile;

import kotlin.jvm.functions.Function1;

/**
 * Maps each item through resetItem.
 */
public final class WifiUploadItemMapperLambda implements Function1 {
    @Override
    public final Object invoke(Object item) {
        return WifiUploadFileViewModel$3$1.resetItem((WifiUploadItemUiState) item);
    }
}
