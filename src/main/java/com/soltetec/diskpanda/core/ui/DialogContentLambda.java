/*
 * Wraps one of four dialog content functions as a Function2 of Composer and changed flags, and
 * captures the dialog colors and the inner content lambda at construction. invoke() passes both
 * captured values unchanged to the DialogComponentsKt function that kind picks, and always returns
 * Unit.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.core.designsystem.FebColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogContentLambda implements Function2 {
    // Selects which dialog content invoke() renders.
    public final int kind;
    public final FebColors colors;
    public final Function2 content;

    /**
     * Arguments come in the order colors, content, kind. Any kind other than 0, 1 or 2 selects
     * fullScreenDialogThemeContent.
     */
    public DialogContentLambda(FebColors febColors, Function2 content, int kind) {
        this.kind = kind;
        this.colors = febColors;
        this.content = content;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Composer composer = (Composer) first;
        // Both casts run before the switch, so a null or non-Integer second argument fails for
        // every kind before any dialog content is drawn.
        int intValue = (Integer) second;
        switch (kind) {
            case 0:
                DialogComponentsKt.fullScreenDialogContent(this.colors, this.content, composer, intValue);
                return Unit.INSTANCE;
            case 1:
                DialogComponentsKt.centerDialogBodyContent(this.colors, this.content, composer, intValue);
                return Unit.INSTANCE;
            case 2:
                DialogComponentsKt.centerDialogThemeContent(this.colors, this.content, composer, intValue);
                return Unit.INSTANCE;
            default:
                DialogComponentsKt.fullScreenDialogThemeContent(this.colors, this.content, composer, intValue);
                return Unit.INSTANCE;
        }
    }
}
