/*
 * Captures every argument of a CustomTextKt.BodyText call so the call can be replayed later as a
 * Function2 taking a Composer. The selector picks between the String and AnnotatedString
 * overloads. invoke() ignores its Integer argument and instead passes stored flag values through
 * RecomposeScopeImplKt.updateChangedFlags.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

public final class TextContentLambda implements Function2 {
    // Chooses which composable invoke() forwards to.
    public final int selector;
    /**
     * A String for selector 0 and an AnnotatedString otherwise, matching the cast rule in
     * invoke().
     */
    public final CharSequence text;
    public final Modifier modifier;
    public final TextAlign colors;
    public final boolean enabled;
    public final FontWeight fontFamily;
    public final int maxLines;
    public final TextStyle textStyle;
    public final int minLines;
    public final long letterSpacingA;
    public final long letterSpacingB;
    public final kotlin.jvm.functions.Function1 onTextLayout;
    /**
     * Passed with its lowest bit set as the first flags argument after the Composer, not as a text
     * setting.
     */
    public final int overflow;
    /**
     * Passed through updateChangedFlags as the second flags argument.
     */
    public final int softWrap;
    /**
     * Passed raw as the final argument of BodyText.
     */
    public final int maxWidth;

    /**
     * Arguments arrive in the same order as BodyText's parameters, with the selector appended
     * last.
     */
    public TextContentLambda(CharSequence text, Modifier modifier, TextAlign colors, boolean enabled, FontWeight fontFamily, int maxLines, TextStyle textStyle, int minLines, long letterSpacingA, long letterSpacingB, kotlin.jvm.functions.Function1 onTextLayout, int overflow, int softWrap, int maxWidth, int selector) {
        this.selector = selector;
        this.text = text;
        this.modifier = modifier;
        this.colors = colors;
        this.enabled = enabled;
        this.fontFamily = fontFamily;
        this.maxLines = maxLines;
        this.textStyle = textStyle;
        this.minLines = minLines;
        this.letterSpacingA = letterSpacingA;
        this.letterSpacingB = letterSpacingB;
        this.onTextLayout = onTextLayout;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxWidth = maxWidth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Selector 0 requires text to be a String; every other selector requires it to be a AnnotatedString,
        // or the cast throws ClassCastException.
        switch (this.selector) {
            case 0: {
                // ORing 1 into the first flags word asks the Compose runtime to run the body again
                // instead of skipping it when the stored arguments compare equal. obj2 is never
                // read.
                CustomTextKt.BodyText((String) this.text, this.modifier, this.colors, this.enabled, this.fontFamily, this.maxLines, this.textStyle, this.minLines, this.letterSpacingA, this.letterSpacingB, this.onTextLayout, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.overflow | 1), RecomposeScopeImplKt.updateChangedFlags(this.softWrap), this.maxWidth);
                return Unit.INSTANCE;
            }
        }
        CustomTextKt.BodyText((AnnotatedString) this.text, this.modifier, this.colors, this.enabled, this.fontFamily, this.maxLines, this.textStyle, this.minLines, this.letterSpacingA, this.letterSpacingB, this.onTextLayout, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.overflow | 1), RecomposeScopeImplKt.updateChangedFlags(this.softWrap), this.maxWidth);
        return Unit.INSTANCE;
    }
}
