/*
 * Captures ten inputs of a message hint dialog so the call can run later as a two-argument
 * function. The composer and an Integer arrive at invoke time, and the selector fixed at
 * construction decides whether recomposeHintDialog or recomposeHintDialogContent receives them.
 * Either way, the stored strings, parent, view, callbacks and booleans follow in one fixed order.
 */
package com.soltetec.diskpanda.core.ui;

import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MessageHintDialogLambda implements Function2 {
    public final int $layoutId;
    public final ViewGroup $parent;
    public final String arg0;
    public final String arg1;
    public final String arg2;
    public final String arg3;
    public final ComposeView arg4;
    public final Function0 arg5;
    public final boolean arg6;
    public final boolean arg7;
    public final Function0 arg8;

    /**
     * The trailing int becomes the selector; the other arguments are stored in the same order in
     * which invoke later forwards them.
     */
    public MessageHintDialogLambda(String str, String str2, String str3, String str4, ViewGroup viewGroup, ComposeView composeView, Function0 function0, boolean z, boolean z2, Function0 function02, int i) {
        this.$layoutId = i;
        this.arg0 = str;
        this.arg1 = str2;
        this.arg2 = str3;
        this.arg3 = str4;
        this.$parent = viewGroup;
        this.arg4 = composeView;
        this.arg5 = function0;
        this.arg6 = z;
        this.arg7 = z2;
        this.arg8 = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Selector 0 picks recomposeHintDialog and every other value picks the content variant;
        // obj2 must be a non-null Integer because it is unboxed.
        switch (this.$layoutId) {
            case 0:
                Composer $composer = (Composer) obj;
                return MessageHintDialogHostKt.recomposeHintDialog(this.arg0, this.arg1, this.arg2, this.arg3, this.$parent, this.arg4, this.arg5, this.arg6, this.arg7, this.arg8, $composer, ((Integer) obj2).intValue());
            default:
                return MessageHintDialogHostKt.recomposeHintDialogContent(this.arg0, this.arg1, this.arg2, this.arg3, this.$parent, this.arg4, this.arg5, this.arg6, this.arg7, this.arg8, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
