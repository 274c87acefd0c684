/*
 * Captures every argument of one of three slider composables so that the call can be replayed
 * later as a Function2 of Composer and changed flags. Each of the three constructors fixes kind
 * and packs its two kind-specific arguments into the shared Object fields calculator and option.
 * invoke() reads kind, casts those two fields back to the types that constructor stored, and
 * forwards everything else unchanged along with the Composer and the incoming flag. changed,
 * changed1 and defaults pass through untouched, so any flag adjustment is left to the
 * FilledSliderKt function being called.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import vr.f_2;

public final class FilledSliderLambda2 implements Function2 {
    // Selects which slider composable invoke() restarts.
    public final int kind;
    public final Modifier modifier;
    public final Brush brush;
    public final boolean enabled;
    public final SliderColor sliderColor;
    public final SliderOrientation sliderOrientation;
    public final float value;
    /**
     * Holds a SliderLengthCalculator for kinds 0 and 1 but a Function0 length provider for kind 2.
     * The field is typed Object so that one slot can serve both.
     */
    public final Object calculator;
    /**
     * Holds a DiscreteSliderCalculator for kind 0, the onValueChangeFinished Function0 for kind 1,
     * and a SliderType for kind 2.
     */
    public final Object option;
    public final f_2 sliderInteractionSource;
    public final float size;
    public final Function1 onValueChange;
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Sets kind 0, the discrete slider; the DiscreteSliderCalculator is stored in option.
     */
    public FilledSliderLambda2(Modifier modifier, Brush brush, boolean enabled, SliderColor sliderColor, SliderOrientation sliderOrientation, float value, SliderLengthCalculator sliderLengthCalculator, DiscreteSliderCalculator discreteSliderCalculator, f_2 sliderInteractionSource, float size, Function1 onValueChange, int changed, int changed1, int defaults) {
        this.kind = 0;
        this.modifier = modifier;
        this.brush = brush;
        this.enabled = enabled;
        this.sliderColor = sliderColor;
        this.sliderOrientation = sliderOrientation;
        this.value = value;
        this.calculator = sliderLengthCalculator;
        this.option = discreteSliderCalculator;
        this.sliderInteractionSource = sliderInteractionSource;
        this.size = size;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Sets kind 1, the continuous slider. onValueChangeFinished is stored in option and read back
     * from there, since it has no field of its own.
     */
    public FilledSliderLambda2(Modifier modifier, Brush brush, boolean enabled, SliderColor sliderColor, SliderOrientation sliderOrientation, float value, SliderLengthCalculator sliderLengthCalculator, f_2 sliderInteractionSource, float size, Function0 onValueChangeFinished, Function1 onValueChange, int changed, int changed1, int defaults) {
        this.kind = 1;
        this.modifier = modifier;
        this.brush = brush;
        this.enabled = enabled;
        this.sliderColor = sliderColor;
        this.sliderOrientation = sliderOrientation;
        this.value = value;
        this.calculator = sliderLengthCalculator;
        this.sliderInteractionSource = sliderInteractionSource;
        this.size = size;
        this.option = onValueChangeFinished;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Sets kind 2. The length provider comes fourth, before sliderColor, and sliderType comes
     * before value, so this parameter order differs from the other two constructors.
     */
    public FilledSliderLambda2(Modifier modifier, Brush brush, boolean enabled, Function0 lengthProvider, SliderColor sliderColor, SliderOrientation sliderOrientation, SliderType sliderType, float value, f_2 sliderInteractionSource, float size, Function1 onValueChange, int changed, int changed1, int defaults) {
        this.kind = 2;
        this.modifier = modifier;
        this.brush = brush;
        this.enabled = enabled;
        this.calculator = lengthProvider;
        this.sliderColor = sliderColor;
        this.sliderOrientation = sliderOrientation;
        this.option = sliderType;
        this.value = value;
        this.sliderInteractionSource = sliderInteractionSource;
        this.size = size;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The constructors only ever set kind to 0, 1 or 2, so the default branch serves kind 2.
        // Each branch's casts hold only as long as its constructor keeps writing the matching
        // types into calculator and option.
        switch (this.kind) {
            case 0: {
                SliderLengthCalculator sliderLengthCalculator = (SliderLengthCalculator) this.calculator;
                DiscreteSliderCalculator discreteSliderCalculator = (DiscreteSliderCalculator) this.option;
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                // The argument order here is the kind 0 constructor's order, minus kind, with
                // composer and intValue appended.
                return FilledSliderKt.recomposeDiscreteSlider(this.modifier, this.brush, this.enabled, this.sliderColor, this.sliderOrientation, this.value, sliderLengthCalculator, discreteSliderCalculator, this.sliderInteractionSource, this.size, this.onValueChange, this.changed, this.changed1, this.defaults, composer, intValue);
            }
            case 1: {
                SliderLengthCalculator sliderLengthCalculator = (SliderLengthCalculator) this.calculator;
                Function0 onValueChangeFinished = (Function0) this.option;
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                return FilledSliderKt.recomposeContinuousSlider(this.modifier, this.brush, this.enabled, this.sliderColor, this.sliderOrientation, this.value, sliderLengthCalculator, this.sliderInteractionSource, this.size, onValueChangeFinished, this.onValueChange, this.changed, this.changed1, this.defaults, composer, intValue);
            }
            default: {
                Function0 lengthProvider = (Function0) this.calculator;
                SliderType sliderType = (SliderType) this.option;
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                return FilledSliderKt.recomposeFilledSlider(this.modifier, this.brush, this.enabled, lengthProvider, this.sliderColor, this.sliderOrientation, sliderType, this.value, this.sliderInteractionSource, this.size, this.onValueChange, this.changed, this.changed1, this.defaults, composer, intValue);
            }
        }
    }
}
