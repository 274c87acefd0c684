package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.i1_2;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callbacks acting on one shared i1_2 state; any selector above 1 toggles the
 * expanded state.
 */
public final class ValueSupplierDispatcher implements Function0 {
    public final int $selector;
    public final i1_2 $state;

    public ValueSupplierDispatcher(i1_2 _state, int _selector) {
        this.$selector = _selector;
        this.$state = _state;
    }

    @Override
    public final Object invoke() {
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
