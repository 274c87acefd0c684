package com.soltetec.diskpanda.feature.book.impl.pages.read.overlay;

import androidx.compose.runtime.i1_2;

import colorpicker.ColorChangedListener;
import kotlin.jvm.functions.Function2;

/**
 * Bridges the color picker listener to the read overlay handler, keeping the picker callback and
 * state for every change.
 */
public final class ReadColorPickerListener implements ColorChangedListener {
    public final Function2 picker;
    public final i1_2 state;

    public ReadColorPickerListener(i1_2 state, Function2 picker) {
        this.picker = picker;
        this.state = state;
    }

    @Override // ColorChangedListener
    public final void onColorChanged(int color, boolean first, boolean second) {
        // Both boolean flags are passed through unchanged in the same order.
        ReadColorPickerOverlayKt.onPickerColorSelected(this.picker, this.state, color, first, second);
    }
}
