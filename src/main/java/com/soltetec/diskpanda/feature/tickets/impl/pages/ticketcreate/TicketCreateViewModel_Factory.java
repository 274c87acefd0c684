/*
 * Builds TicketCreateViewModel instances from three runtime values plus a TicketCreateStoreFactory
 * taken from a held provider; create wraps the provider, and get fetches from it and delegates to
 * newInstance.
 */
package com.soltetec.diskpanda.feature.tickets.impl.pages.ticketcreate;

import com.soltetec.diskpanda.feature.tickets.api.bridge.TicketCreateStoreFactory;

import dagger.internal.Provider;

public final class TicketCreateViewModel_Factory {

    private final Provider storeFactoryProvider;

    private TicketCreateViewModel_Factory(Provider storeFactory) {
        this.storeFactoryProvider = storeFactory;
    }

    public static TicketCreateViewModel_Factory create(Provider storeFactory) {
        return new TicketCreateViewModel_Factory(storeFactory);
    }

    public static TicketCreateViewModel newInstance(int ui, String ticketData, String evidenceTitle, TicketCreateStoreFactory store) {
        return new TicketCreateViewModel(ui, ticketData, evidenceTitle, store);
    }

    /**
     * The provider is asked for a store factory on every call, so whether instances share one
     * depends on that provider's scope.
     */
    public TicketCreateViewModel get(int ui, String ticketData, String evidenceTitle) {
        return newInstance(ui, ticketData, evidenceTitle, (TicketCreateStoreFactory) this.storeFactoryProvider.get());
    }
}
