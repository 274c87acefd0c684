/*
 * Wraps a callback and a chat list item as a no-argument action. Index 0 calls OnChatItemSelected
 * and any other index calls ticketDetailContentRow, both on TicketDetailScreenKt.
 */
package com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail;

import com.soltetec.diskpanda.feature.tickets.api.bridge.TicketChatListItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TicketDetailActionLambda implements Function0 {
    // Selects which screen function this instance forwards to.
    public final int index;
    public final Function1 callback;
    public final TicketChatListItem item;

    public TicketDetailActionLambda(Function1 callback, TicketChatListItem item, int index) {
        this.index = index;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Both targets receive the callback first and the item second, and their result is
        // returned as is.
        switch (this.index) {
            case 0:
                return TicketDetailScreenKt.OnChatItemSelected(this.callback, this.item);
            default:
                return TicketDetailScreenKt.ticketDetailContentRow(this.callback, this.item);
        }
    }
}
