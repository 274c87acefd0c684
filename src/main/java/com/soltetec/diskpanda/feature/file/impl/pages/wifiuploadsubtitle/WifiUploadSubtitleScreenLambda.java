/*
 * Adapts a three-argument Compose lambda (scope, composer, change flags) into a call to one of two
 * composable functions. Both functions read the same state, which is captured at construction; the
 * kind field picks which one runs.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadsubtitle;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Composable content bound to the screen state; kind 0 renders the connect info item,
 * any other kind the tab scaffold content.
 */
public final class WifiUploadSubtitleScreenLambda implements Function3 {
    public final int kind;
    public final WifiUploadSubtitleUiState state;

    public WifiUploadSubtitleScreenLambda(WifiUploadSubtitleUiState wifiUploadSubtitleUiState, int kind) {
        this.state = wifiUploadSubtitleUiState;
        this.kind = kind;
    }

    /**
     * The casts are unchecked: a scope of the wrong type for the chosen kind, or a change flag
     * that is not an Integer, throws ClassCastException. Both paths return Unit.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        if (kind != 0) {
            WifiUploadSubtitleScreenKt.buildTabScaffoldContent((ColumnScope) scope, state, (Composer) composer, ((Integer) changed).intValue());
            return Unit.INSTANCE;
        }
        WifiUploadSubtitleScreenKt.connectInfoItem((LazyItemScope) scope, state, (Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }
}
