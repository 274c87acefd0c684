/*
 * Builds TicketDetailViewModel instances from one runtime int plus a store factory and a platform
 * bridge, each taken from its own held provider; create wraps the two providers, and get fetches
 * from both and delegates to newInstance.
 */
package com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail;

import com.soltetec.diskpanda.feature.tickets.api.bridge.TicketDetailStoreFactory;
import com.soltetec.diskpanda.feature.tickets.api.bridge.TicketPlatformBridge;

import dagger.internal.Provider;

public final class TicketDetailViewModel_Factory {

    private final Provider storeFactoryProvider;

    private final Provider platformBridgeProvider;

    private TicketDetailViewModel_Factory(Provider storeFactory, Provider platformBridge) {
        this.storeFactoryProvider = storeFactory;
        this.platformBridgeProvider = platformBridge;
    }

    public static TicketDetailViewModel_Factory create(Provider storeFactory, Provider platformBridge) {
        return new TicketDetailViewModel_Factory(storeFactory, platformBridge);
    }

    public static TicketDetailViewModel newInstance(int ui, TicketDetailStoreFactory store, TicketPlatformBridge platformBridge) {
        return new TicketDetailViewModel(ui, store, platformBridge);
    }

    /**
     * Both providers are queried on every call, the store factory first, so sharing across
     * instances depends on their scopes.
     */
    public TicketDetailViewModel get(int ui) {
        return newInstance(ui, (TicketDetailStoreFactory) this.storeFactoryProvider.get(), (TicketPlatformBridge) this.platformBridgeProvider.get());
    }
}
