/*
 * Captures a slider's color, enabled flag, length calculator, current value and orientation. It
 * passes them, with the single call argument, to either the fill or the background drawing routine
 * in FilledSliderKt.
 */
package com.soltetec.diskpanda.core.ui;

import state.MusicPlayUiState2;

import kotlin.jvm.functions.Function1;

public final class FilledSliderLambda implements Function1 {
    public final int kind;
    public final SliderColor color;
    public final boolean enabled;
    public final SliderLengthCalculator calculator;
    public final float value;
    public final SliderOrientation orientation;

    public FilledSliderLambda(SliderColor color, boolean enabled, SliderLengthCalculator calculator, float value,
            SliderOrientation orientation, int kind) {
        this.kind = kind;
        this.color = color;
        this.enabled = enabled;
        this.calculator = calculator;
        this.value = value;
        this.orientation = orientation;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        SliderOrientation orientation = this.orientation;
        MusicPlayUiState2 musicPlayUiState2 = (MusicPlayUiState2) obj;
        // Kind 0 draws the fill, and every other kind, not only 1, draws the background. The
        // argument is cast to MusicPlayUiState2 before the switch, so both branches need that
        // type.
        switch (i) {
            case 0:
                return FilledSliderKt.drawSliderFill(this.color, this.enabled, this.calculator, this.value, orientation, musicPlayUiState2);
            default:
                return FilledSliderKt.drawSliderBackground(this.color, this.enabled, this.calculator, this.value, orientation, musicPlayUiState2);
        }
    }
}
