/*
 * Adapts a Composer-and-int call into one of four functions on TicketDetailScreenKt, picked by
 * index, each given the captured flag, four strings, click action and two ints. Index 0 selects
 * chatBubbleVideoTextContent, 1 chatBubbleVideoTextMeta, 2 ChatBubbleImageText3, and any other
 * value chatBubbleImageTextMeta.
 */
package com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TicketDetailFieldsLambda implements Function2 {
    // Selects which screen function this instance forwards to.
    public final int index;
    public final boolean flag;
    public final String text;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final Function0 onClick;
    public final int changed;
    /**
     * Second captured int; like changed, it precedes the composer, while the int received in
     * invoke is passed last.
     */
    public final int defaults;

    /**
     * The constructor takes index last even though invoke reads it first, so callers must pass the
     * selector after defaults.
     */
    public TicketDetailFieldsLambda(boolean flag, String text, String secondText, String thirdText, String fourthText, Function0 onClick, int changed, int defaults, int index) {
        this.index = index;
        this.flag = flag;
        this.text = text;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both casts are unchecked: a wrong first argument type throws ClassCastException, and a
        // null second argument throws NullPointerException on unboxing.
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;

        switch (this.index) {
            case 0:
                return TicketDetailScreenKt.chatBubbleVideoTextContent(this.flag, this.text, this.secondText, this.thirdText, this.fourthText, this.onClick, this.changed, this.defaults, composer, intValue);
            case 1:
                return TicketDetailScreenKt.chatBubbleVideoTextMeta(this.flag, this.text, this.secondText, this.thirdText, this.fourthText, this.onClick, this.changed, this.defaults, composer, intValue);
            case 2:
                return TicketDetailScreenKt.ChatBubbleImageText3(this.flag, this.text, this.secondText, this.thirdText, this.fourthText, this.onClick, this.changed, this.defaults, composer, intValue);
            default:
                return TicketDetailScreenKt.chatBubbleImageTextMeta(this.flag, this.text, this.secondText, this.thirdText, this.fourthText, this.onClick, this.changed, this.defaults, composer, intValue);
        }

    }
}
