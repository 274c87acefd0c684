/*
 * Renders a navigation entry for a ticket screen from a key, a Composer and an int, using the held
 * Navigator. Index 0 casts the key to TicketDetailNavKey and calls ticketDetailContent; any other
 * index casts it to TicketsListNavKey and calls ticketsListEntryContent. Both branches return
 * Unit.
 */
package com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.tickets.api.navigation.TicketDetailNavKey;
import com.soltetec.diskpanda.feature.tickets.api.navigation.TicketsListNavKey;
import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketslist.TicketsListEntryProviderKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TicketNavEntryLambda implements Function3 {
    // Selects which navigation entry this instance renders.
    public final int index;
    public final Navigator navigator;

    public TicketNavEntryLambda(Navigator navigator, int index) {
        this.index = index;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object keyArg, Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0:
                {
                    // The key must match the chosen index; a key of the other screen's type fails
                    // this cast with ClassCastException.
                    TicketDetailNavKey key = (TicketDetailNavKey) keyArg;
                    Composer composer = (Composer) composerArg;
                    // A null changed value throws NullPointerException on unboxing before the
                    // screen is drawn.
                    int intValue = (Integer) changedArg;
                    TicketDetailEntryProviderKt.ticketDetailContent(this.navigator, key, composer, intValue);
                    return Unit.INSTANCE;
                }
            default:
                {
                    TicketsListNavKey key = (TicketsListNavKey) keyArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    TicketsListEntryProviderKt.ticketsListEntryContent(this.navigator, key, composer, intValue);
                    return Unit.INSTANCE;
                }
        }

    }
}
