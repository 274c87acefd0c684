package com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadfile;

import pr.k_2;

/**
 * Maps each item through resetItem.
 */
public final class WifiUploadItemMapperLambda implements k_2 {
    @Override
    public final Object invoke(Object item) {
        return WifiUploadFileViewModel$3$1.resetItem((WifiUploadItemUiState) item);
    }
}
