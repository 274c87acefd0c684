/*
 * Adapts a Composer-and-int call into messageInputField when index is 0 and messageInputRow
 * otherwise, both on TicketDetailScreenKt. Each receives the captured number, text, callback, flag
 * and changed int ahead of the composer and the received int.
 */
package com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TicketDetailScreenLambda implements Function2 {
    // Selects which screen function this instance forwards to.
    public final int index;
    public final int number;
    public final String text;
    public final Function1 callback;
    public final boolean flag;
    public final int changed;

    public TicketDetailScreenLambda(int number, String text, Function1 callback, boolean flag, int changed, int index) {
        this.index = index;
        this.number = number;
        this.text = text;
        this.callback = callback;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A null second argument fails on unboxing with NullPointerException; the value is
        // otherwise forwarded as the final argument.
        int intValue = (Integer) changedArg;

        switch (this.index) {
            case 0:
                return TicketDetailScreenKt.messageInputField(this.number, this.text, this.callback, this.flag, this.changed, composer, intValue);
            default:
                return TicketDetailScreenKt.messageInputRow(this.number, this.text, this.callback, this.flag, this.changed, composer, intValue);
        }

    }
}
