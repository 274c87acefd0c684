/*
 * Forwards a Function3 call to one of two composable bodies, both drawn from the captured uiState.
 * kind 0 renders the sticky header in a LazyItemScope, and any other kind renders the body in a
 * ColumnScope.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadfile;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class WifiUploadFileScreenLambda implements Function3 {
    // Selects which target this shared lambda class forwards to.
    public final int kind;
    public final WifiUploadFileUiState uiState;

    public WifiUploadFileScreenLambda(WifiUploadFileUiState uiState, int kind) {
        this.kind = kind;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object scope, Object $composer, Object $changed) {
        // Composer and flags are cast before the switch because both branches need them; the scope
        // cast differs per branch, so it stays inside each case.
        Composer composer = (Composer) $composer;
        int changed = (Integer) $changed;
        switch (kind) {
            case 0:
                WifiUploadFileScreenKt.stickyHeaderContent((LazyItemScope) scope, uiState, composer, changed);
                return Unit.INSTANCE;
            default:
                WifiUploadFileScreenKt.bodyContent((ColumnScope) scope, uiState, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
