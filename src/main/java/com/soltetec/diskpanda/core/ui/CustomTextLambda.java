/*
 * Holds the arguments for one of four CustomTextKt text composables and replays that call when
 * Compose invokes it with a Composer. Two constructors fix variant at 0 or 1, and the third takes
 * variant explicitly, which is the only way to reach the branch for 2 or the default branch. The
 * targets differ in where the TextStyle sits relative to the two line counts. Each constructor
 * takes its parameters in the order of the target it serves, while invoke always reads the fields
 * by name.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CustomTextLambda implements Function2 {
    public final int variant;
    public final String text;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * Holds the TextAlign. It goes to every target as the fourth argument, right after enabled.
     */
    public final TextAlign style;
    public final int maxLines;
    public final int minLines;
    public final TextStyle textStyle;
    public final Function1 onClick;
    /**
     * Used as the change mask: it is ORed with 1 and passed through updateChangedFlags. For
     * example, a stored 6 becomes 7 before the call.
     */
    public final int startPad;
    /**
     * Passed unchanged as the final argument, after the change mask.
     */
    public final int endPad;

    /**
     * Fixes variant 0, for LabelText. Java chooses between this constructor and the variant 1
     * constructor only by whether the TextStyle comes before or after the second int. Swapping
     * those arguments at a call site compiles and silently selects the other composable.
     */
    public CustomTextLambda(String text, Modifier modifier, boolean enabled, TextAlign style, int maxLines, TextStyle textStyle, int minLines, Function1 onClick, int startPad, int endPad) {
        this.variant = 0;
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.style = style;
        this.maxLines = maxLines;
        this.textStyle = textStyle;
        this.minLines = minLines;
        this.onClick = onClick;
        this.startPad = startPad;
        this.endPad = endPad;
    }

    /**
     * The only constructor that accepts variant. It takes the TextStyle before both line counts,
     * matching LabelMainText and BodyLightText. Passing 0 or 1 here still works, because invoke
     * reads named fields and not constructor positions.
     */
    public CustomTextLambda(String text, Modifier modifier, boolean enabled, TextAlign style, TextStyle textStyle, int maxLines, int minLines, Function1 onClick, int startPad, int endPad, int variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.style = style;
        this.textStyle = textStyle;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.onClick = onClick;
        this.startPad = startPad;
        this.endPad = endPad;
    }

    /**
     * Fixes variant 1, for LabelSecondText. The TextStyle comes after both line counts, matching
     * that target's parameter order.
     */
    public CustomTextLambda(String text, Modifier modifier, boolean enabled, TextAlign style, int maxLines, int minLines, TextStyle textStyle, Function1 onClick, int startPad, int endPad) {
        this.variant = 1;
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.style = style;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.textStyle = textStyle;
        this.onClick = onClick;
        this.startPad = startPad;
        this.endPad = endPad;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Variant 0 calls LabelText, 1 calls LabelSecondText, 2 calls LabelMainText, and any other
        // value calls BodyLightText.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                CustomTextKt.LabelText(this.text, this.modifier, this.enabled, this.style, this.maxLines, this.textStyle, this.minLines, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.startPad | 1), this.endPad);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                CustomTextKt.LabelSecondText(this.text, this.modifier, this.enabled, this.style, this.maxLines, this.minLines, this.textStyle, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.startPad | 1), this.endPad);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                CustomTextKt.LabelMainText(this.text, this.modifier, this.enabled, this.style, this.textStyle, this.maxLines, this.minLines, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.startPad | 1), this.endPad);
                return Unit.INSTANCE;
            }
            // Every value other than 0, 1 and 2 lands here, negatives included.
            default: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                CustomTextKt.BodyLightText(this.text, this.modifier, this.enabled, this.style, this.textStyle, this.maxLines, this.minLines, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.startPad | 1), this.endPad);
                return Unit.INSTANCE;
            }
        }
    }
}
