/*
 * Adapts a Composer-and-int call into one of five functions, each given the captured text and
 * click action. Indices 0 to 3 select chat bubble label, placeholder and caption functions on
 * TicketDetailScreenKt, and any other index selects a content function on
 * SendResetEmailCompleteScreenKt from the account feature.
 */
package com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.account.impl.pages.sendresetemailcomplete.SendResetEmailCompleteScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TicketDetailTextLambda implements Function2 {
    // Selects which screen function this instance forwards to.
    public final int index;
    public final String text;
    public final Function0 onClick;

    /**
     * Unlike the sibling adapters, this constructor takes index between text and onClick, so
     * positional callers must follow this order.
     */
    public TicketDetailTextLambda(String text, int index, Function0 onClick) {
        this.index = index;
        this.text = text;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int which = this.index;
        Composer composer = (Composer) composerArg;
        // A null second argument throws NullPointerException on unboxing.
        int intValue = (Integer) changedArg;

        switch (which) {
            case 0:
                return TicketDetailScreenKt.chatBubbleVideoTextLabel(this.text, this.onClick, composer, intValue);
            case 1:
                return TicketDetailScreenKt.ChatBubbleVideoPlaceholder(this.text, this.onClick, composer, intValue);
            case 2:
                return TicketDetailScreenKt.chatBubbleImageTextLabel(this.text, this.onClick, composer, intValue);
            case 3:
                return TicketDetailScreenKt.chatBubbleImageTextCaption(this.text, this.onClick, composer, intValue);
            default:
                return SendResetEmailCompleteScreenKt.screenLambdaContent(this.text, this.onClick, composer, intValue);
        }

    }
}
