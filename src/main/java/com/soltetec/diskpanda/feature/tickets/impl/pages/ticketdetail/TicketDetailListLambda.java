/*
 * Bundles a map, a chat list item, a content function and a list into a no-argument call. Index 0
 * runs ticketDetailContentList and any other index runs ticketDetailContentItem, both on
 * TicketDetailScreenKt.
 */
package com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail;

import com.soltetec.diskpanda.feature.tickets.api.bridge.TicketChatListItem;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TicketDetailListLambda implements Function0 {
    public final Map map;
    public final TicketChatListItem item;
    public final List list;
    // Selects which screen function this instance forwards to.
    public final int index;
    public final Function2 content;

    /**
     * Although index is the fifth constructor parameter, both targets receive map, item, content
     * and list in that order, with no index.
     */
    public TicketDetailListLambda(Map map, TicketChatListItem item, Function2 content, List list, int index) {
        this.index = index;
        this.map = map;
        this.item = item;
        this.content = content;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return TicketDetailScreenKt.ticketDetailContentList(this.map, this.item, this.content, this.list);
            default:
                return TicketDetailScreenKt.ticketDetailContentItem(this.map, this.item, this.content, this.list);
        }
    }
}
