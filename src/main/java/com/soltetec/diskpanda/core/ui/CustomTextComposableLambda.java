package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import actions.ReindexAction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Replays one of five CustomTextKt text composables with identical stored arguments. Only the
 * variant decides the text style.
 */
public final class CustomTextComposableLambda implements Function2 {
    // Selects which CustomTextKt call this merged lambda performs.
    public final int variant;
    public final String text;
    public final Modifier modifier;
    public final boolean enabled;
    public final ReindexAction colorsArg;
    public final int firstInt;
    public final int secondInt;
    public final Function1 onClick;
    public final int thirdInt;
    public final int fourthInt;

    /**
     * The variant is stored without a check, and any value other than 0 to 3 falls to
     * restartLabelLightSmallText.
     */
    public CustomTextComposableLambda(String text, Modifier modifier, boolean enabled, ReindexAction colors,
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
        // All branches pass the same argument list, so changing one target's signature requires
        // the same change in this class.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // The Integer cast on changedObject throws when it is null.
                    return CustomTextKt.restartLabelSmallText(text, modifier, enabled, colorsArg, firstInt, secondInt,
                            onClick, thirdInt, fourthInt, composer, changed);
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    return CustomTextKt.restartErrorText(text, modifier, enabled, colorsArg, firstInt, secondInt,
                            onClick, thirdInt, fourthInt, composer, changed);
                }
            case 2:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    return CustomTextKt.restartLabelLightText(text, modifier, enabled, colorsArg, firstInt, secondInt,
                            onClick, thirdInt, fourthInt, composer, changed);
                }
            case 3:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    return CustomTextKt.restartLabelSecondSmallText(text, modifier, enabled, colorsArg, firstInt,
                            secondInt, onClick, thirdInt, fourthInt, composer, changed);
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    return CustomTextKt.restartLabelLightSmallText(text, modifier, enabled, colorsArg, firstInt,
                            secondInt, onClick, thirdInt, fourthInt, composer, changed);
                }
        }
    }
}
