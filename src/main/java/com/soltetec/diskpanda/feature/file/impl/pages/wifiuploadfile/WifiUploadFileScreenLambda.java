package com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadfile;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import c1.z_2;

import pr.o_2;

/**
 * Kind 0 draws the sticky header; every other kind draws the body, and scope is cast to a
 * different type in each branch.
 */
public final class WifiUploadFileScreenLambda implements o_2 {
    // Selects which target this shared lambda class forwards to.
    public final int kind;
    public final WifiUploadFileUiState uiState;

    public WifiUploadFileScreenLambda(WifiUploadFileUiState uiState, int kind) {
        this.kind = kind;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object scope, Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        // Unboxing throws NullPointerException if the changed flags are null.
        int changed = (Integer) $changed;
        switch (kind) {
            case 0:
                return WifiUploadFileScreenKt.stickyHeaderContent(uiState, (LazyItemScope) scope, composer, changed);
            default:
                return WifiUploadFileScreenKt.bodyContent(uiState, (z_2) scope, composer, changed);
        }
    }
}
