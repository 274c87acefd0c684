package com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadfile;

import pr.a_2;

/**
 * Takes no arguments and forwards to the no-op preview callback.
 */
public final class WifiUploadFileNoArgLambda implements a_2 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$WifiUploadFileScreenKt.noopPreview();
    }
}
