/*
 * Creates OfflineMediaListViewModel instances with the store drawn from an injected provider and
 * the int and String given on each call, so callers can supply runtime arguments that the
 * dependency graph does not hold.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.offlinemedialist;

import com.soltetec.diskpanda.feature.theater.api.bridge.OfflineMediaListStore;

import dagger.internal.Provider;

public final class OfflineMediaListViewModel_Factory {
    private final Provider storeProvider;

    private OfflineMediaListViewModel_Factory(Provider provider) {
        this.storeProvider = provider;
    }

    public static OfflineMediaListViewModel_Factory create(Provider provider) {
        return new OfflineMediaListViewModel_Factory(provider);
    }

    public static OfflineMediaListViewModel newInstance(OfflineMediaListStore offlineMediaListStore, int number, String text) {
        return new OfflineMediaListViewModel(offlineMediaListStore, number, text);
    }

    /**
     * Fetches the store again on each call; the number and text are passed through in the order
     * the constructor expects.
     */
    public OfflineMediaListViewModel get(int number, String text) {
        return newInstance((OfflineMediaListStore) this.storeProvider.get(), number, text);
    }
}
