/*
 * Holds the two strings, the flag and the three callbacks of a message hint dialog and, when
 * Compose calls it as a Function2 with a Composer and a changed int, renders them through one of
 * two dialog composables chosen by variant. Both paths pass every stored field in the same order
 * and return the target's result.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.channel.impl.pages.msghint.MsgHintScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MsgHintRenderer implements Function2 {
    // Picks the dialog component (0) or the message hint screen content.
    public final int variant;


    public final String primary;
    public final String secondary;
    public final boolean visible;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final Function0 onNeutral;
    public final String message;
    public final String caption;

    /**
     * Unlike the renderers built by fixed constructors, the caller supplies variant as the last
     * argument; 0 selects the layout-wrapped dialog and any other value the screen's dialog
     * content.
     */
    public MsgHintRenderer(String string, String string2, boolean bl, Function0 function0, Function0 function1, Function0 function2, String string3, String string4, int n) {
        this.variant = n;
        this.primary = string;
        this.secondary = string2;
        this.visible = bl;
        this.onConfirm = function0;
        this.onDismiss = function1;
        this.onNeutral = function2;
        this.message = string3;
        this.caption = string4;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Case 0 is empty, so 0 drops past the switch to the layout call at the end; default
        // catches every other value.
        switch (this.variant) {
            default: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                String string = this.primary;
                String string2 = this.secondary;
                boolean bl = this.visible;
                Function0 function0 = this.onConfirm;
                Function0 function1 = this.onDismiss;
                Function0 function2 = this.onNeutral;
                String string3 = this.message;
                String string4 = this.caption;
                // The Composer and int from invoke() are appended after the eight stored values in
                // both calls.
                return MsgHintScreenKt.messageHintDialogContent(string, string2, bl, function0, function1, function2, string3, string4, composer, n);
            }
            case 0: 
        }
        Composer composer = (Composer)object;
        int n = (Integer)object2;
        String string = this.primary;
        String string5 = this.secondary;
        boolean bl = this.visible;
        Function0 function0 = this.onConfirm;
        Function0 function3 = this.onDismiss;
        Function0 function4 = this.onNeutral;
        String string6 = this.message;
        String string7 = this.caption;
        return DialogComponentsKt.messageHintDialogWithLayout(string, string5, bl, function0, function3, function4, string6, string7, composer, n);
    }
}
