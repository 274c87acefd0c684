/*
 * Wraps noopPreview as a Function0 that calls it and returns Unit.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WifiUploadFileNoArgLambda implements Function0 {
    @Override
    public final Object invoke() {
        WifiUploadFileScreenKt.noopPreview();
        return Unit.INSTANCE;
    }
}
