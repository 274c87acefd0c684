/*
 * Binds a MutableState to one of three zero-argument handlers picked by an int, for callbacks that
 * fire with no value of their own.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callbacks acting on one shared MutableState state; any selector above 1 toggles the
 * expanded state.
 */
public final class ValueSupplierDispatcher implements Function0 {
    public final int $selector;
    public final MutableState $state;

    public ValueSupplierDispatcher(MutableState _state, int _selector) {
        this.$selector = _selector;
        this.$state = _state;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 are matched explicitly, so negative selectors also reach
        // ExpandableTextKt.toggleExpanded.
        switch (this.$selector) {
            case 0:
                return FilledSliderKt$DiscreteSlider$1$1.onSliderValueChangeFinished(this.$state);
            case 1:
                return DialogComponentsKt.onDialogStateToggle(this.$state);
            default:
                return ExpandableTextKt.toggleExpanded(this.$state);
        }
    }
}
