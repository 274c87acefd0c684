/*
 * Adapts a Composer-and-int call into one of four functions on TicketDetailScreenKt, chosen by
 * index, each given the same captured flag, three strings, click action and two ints. Index 0
 * selects chatBubbleVideoAlt, 1 chatBubbleVideoContent, 2 chatBubbleImageContent, and any other
 * value chatBubbleImageMeta.
 */
package com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TicketDetailContentLambda implements Function2 {
    // Selects which screen function this instance forwards to.
    public final int index;
    public final boolean flag;
    public final String text;
    public final String secondText;
    public final String thirdText;
    public final Function0 onClick;
    /**
     * Both captured ints come before the composer in every call; the int received in invoke is
     * passed last.
     */
    public final int changed;
    public final int defaults;

    public TicketDetailContentLambda(boolean flag, String text, String secondText, String thirdText, Function0 onClick, int changed, int defaults, int index) {
        this.index = index;
        this.flag = flag;
        this.text = text;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Unboxing a null second argument throws NullPointerException before any target runs.
        int intValue = (Integer) changedArg;

        switch (this.index) {
            case 0:
                return TicketDetailScreenKt.chatBubbleVideoAlt(this.flag, this.text, this.secondText, this.thirdText, this.onClick, this.changed, this.defaults, composer, intValue);
            case 1:
                return TicketDetailScreenKt.chatBubbleVideoContent(this.flag, this.text, this.secondText, this.thirdText, this.onClick, this.changed, this.defaults, composer, intValue);
            case 2:
                return TicketDetailScreenKt.chatBubbleImageContent(this.flag, this.text, this.secondText, this.thirdText, this.onClick, this.changed, this.defaults, composer, intValue);
            // Any index outside 0 to 2, negative values included, falls through to this branch.
            default:
                return TicketDetailScreenKt.chatBubbleImageMeta(this.flag, this.text, this.secondText, this.thirdText, this.onClick, this.changed, this.defaults, composer, intValue);
        }

    }
}
