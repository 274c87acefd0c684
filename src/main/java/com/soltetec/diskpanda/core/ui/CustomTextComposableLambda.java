/*
 * Captures the arguments of a text composable and replays them on invoke, handing them with a
 * composer and rebuilt changed flags to one of five CustomTextKt functions chosen by variant.
 * Every branch forwards the same seven values (text, modifier, enabled, colorsArg, firstInt,
 * secondInt, onClick) in the same order, then the composer, the flags and fourthInt. Each branch
 * returns Unit.INSTANCE itself instead of the target's result.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.style.TextAlign;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CustomTextComposableLambda implements Function2 {
    // Selects which CustomTextKt call this merged lambda performs.
    public final int variant;
    public final String text;
    public final Modifier modifier;
    public final boolean enabled;
    public final TextAlign colorsArg;
    public final int firstInt;
    public final int secondInt;
    public final Function1 onClick;
    /**
     * Read on every invoke to build the changed flags for the target, so a caller must capture the
     * mask it wants replayed here.
     */
    public final int thirdInt;
    /**
     * Passed through untouched as the last argument of every target call.
     */
    public final int fourthInt;

    /**
     * The parameters follow the field order except that variant comes last; the TextAlign argument
     * is stored under the name colorsArg.
     */
    public CustomTextComposableLambda(String text, Modifier modifier, boolean enabled, TextAlign colors,
            int firstInt, int secondInt, Function1 onClick, int thirdInt, int fourthInt, int variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colorsArg = colors;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.onClick = onClick;
        this.thirdInt = thirdInt;
        this.fourthInt = fourthInt;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Values 0 to 3 map to fixed helpers; 4 and any value outside 0 to 3, negatives included,
        // fall to LabelLightSmallText.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // The flags come from the captured thirdInt, not from the changed argument of
                    // invoke. ORing with 1 sets the lowest bit before updateChangedFlags runs, so
                    // a captured 6 goes in as 7 and a captured 7 stays 7.
                    CustomTextKt.LabelSmallText(text, modifier, enabled, colorsArg, firstInt, secondInt, onClick, composer,
                            RecomposeScopeImplKt.updateChangedFlags(thirdInt | 1), fourthInt);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    CustomTextKt.ErrorText(text, modifier, enabled, colorsArg, firstInt, secondInt, onClick, composer,
                            RecomposeScopeImplKt.updateChangedFlags(thirdInt | 1), fourthInt);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    CustomTextKt.LabelLightText(text, modifier, enabled, colorsArg, firstInt, secondInt, onClick, composer,
                            RecomposeScopeImplKt.updateChangedFlags(thirdInt | 1), fourthInt);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    CustomTextKt.LabelSecondSmallText(text, modifier, enabled, colorsArg, firstInt, secondInt, onClick, composer,
                            RecomposeScopeImplKt.updateChangedFlags(thirdInt | 1), fourthInt);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    CustomTextKt.LabelLightSmallText(text, modifier, enabled, colorsArg, firstInt, secondInt, onClick, composer,
                            RecomposeScopeImplKt.updateChangedFlags(thirdInt | 1), fourthInt);
                    return Unit.INSTANCE;
                }
        }
    }
}
