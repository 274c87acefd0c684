/*
 * Lets handlers in FilledSliderKt, DialogComponentsKt, MiddleEllipsisTextKt and
 * TouchDelegateModifierKt share one class by fixing a selector and a MutableState at construction,
 * with the single argument supplied when invoked.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.MutableState;

import d2.b_2;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.jvm.functions.Function1;

/**
 * Routes a single-argument callback to one of four handlers that share the stored MutableState state.
 */
public final class StateFunctionDispatcher implements Function1 {
    public final int $selector;
    public final MutableState $state;

    public StateFunctionDispatcher(MutableState _state, int _selector) {
        this.$selector = _selector;
        this.$state = _state;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to the type the chosen handler takes, so a mismatched value throws
        // ClassCastException; selector 3 and every value outside 0 to 2 reach onBoundsChanged.
        switch (this.$selector) {
            case 0:
                return FilledSliderKt$DiscreteSlider$1$1.onSliderValueChange(this.$state, (b_2) obj);
            case 1:
                return DialogComponentsKt.onDialogTextChange(this.$state, (String) obj);
            case 2:
                return MiddleEllipsisTextKt.onTextLayout(this.$state, (TextLayoutResult) obj);
            default:
                return TouchDelegateModifierKt.onBoundsChanged(this.$state, (LayoutCoordinates) obj);
        }
    }
}
