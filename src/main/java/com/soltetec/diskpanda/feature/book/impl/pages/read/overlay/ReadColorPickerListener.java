/*
 * Adapts the color picker's ColorObserver callback to a static handler, handing it the callback
 * and Compose MutableState captured at construction.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read.overlay;

import androidx.compose.runtime.MutableState;

import top.defaults.colorpicker.ColorObserver;
import kotlin.jvm.functions.Function2;

public final class ReadColorPickerListener implements ColorObserver {
    public final Function2 picker;
    public final MutableState state;

    public ReadColorPickerListener(MutableState state, Function2 picker) {
        this.picker = picker;
        this.state = state;
    }

    @Override // ColorObserver
    public final void onColor(int color, boolean first, boolean second) {
        // The color and both flags go through unchanged and in order, and the listener keeps
        // nothing between calls.
        ReadColorPickerOverlayKt.onPickerColorSelected(this.picker, this.state, color, first, second);
    }
}
