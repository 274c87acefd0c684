/*
 * Lets one class serve two view-model callbacks, chosen by kind. 0 passes a permission result map
 * to onPermissionResult and returns Unit. Any other kind returns whatever disposableEffect builds
 * from the DisposableEffectScope.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadfile;

import androidx.compose.runtime.DisposableEffectScope;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WifiUploadFileStateLambda implements Function1 {
    // Selects which target this shared lambda class forwards to.
    public final int kind;
    public final WifiUploadFileViewModel viewModel;

    public WifiUploadFileStateLambda(WifiUploadFileViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 0:
                // The map is passed raw, so its key and value types are not checked at this point.
                WifiUploadFileScreenKt.onPermissionResult(viewModel, (Map) argument);
                return Unit.INSTANCE;
            default:
                return WifiUploadFileScreenKt.disposableEffect(viewModel, (DisposableEffectScope) argument);
        }
    }
}
