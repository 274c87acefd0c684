/*
 * Adapts a two-argument call, a Composer and an int, into one of two functions on
 * TicketCreateScreenKt. Index 0 selects attachmentPreviewEntry and any other index selects
 * attachmentPreviewRecompose; both receive the captured uri, text, flag, click action and changed
 * int unchanged.
 */
package com.soltetec.diskpanda.feature.tickets.impl.pages.ticketcreate;

import android.net.Uri;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TicketCreateScreenLambda implements Function2 {
    // Selects which screen function this instance forwards to.
    public final int index;
    public final Uri uri;
    public final String text;
    public final boolean flag;
    public final Function0 onClick;
    /**
     * Passed to either target just before the composer, while the int received in invoke goes
     * last.
     */
    public final int changed;

    public TicketCreateScreenLambda(Uri uri, String text, boolean flag, Function0 onClick, int changed, int index) {
        this.index = index;
        this.uri = uri;
        this.text = text;
        this.flag = flag;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both casts are unchecked: a non-Composer first argument throws ClassCastException, and a
        // null second argument throws NullPointerException on unboxing.
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;

        switch (this.index) {
            case 0:
                return TicketCreateScreenKt.attachmentPreviewEntry(this.uri, this.text, this.flag, this.onClick, this.changed, composer, intValue);
            default:
                return TicketCreateScreenKt.attachmentPreviewRecompose(this.uri, this.text, this.flag, this.onClick, this.changed, composer, intValue);
        }

    }
}
