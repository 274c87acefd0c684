package com.soltetec.diskpanda.feature.theater.impl.pages.offlinemedialist;

import com.soltetec.diskpanda.feature.theater.api.bridge.OfflineMediaListStore;

import hq.e_2;

/**
 * Builds an OfflineMediaListViewModel from an injected store and two arguments supplied at call
 * time.
 */
public final class OfflineMediaListViewModel_Factory {
    private final e_2 storeProvider;

    private OfflineMediaListViewModel_Factory(e_2 provider) {
        this.storeProvider = provider;
    }

    public static OfflineMediaListViewModel_Factory create(e_2 provider) {
        return new OfflineMediaListViewModel_Factory(provider);
    }

    public static OfflineMediaListViewModel newInstance(OfflineMediaListStore offlineMediaListStore, int number, String text) {
        return new OfflineMediaListViewModel(offlineMediaListStore, number, text);
    }

    /**
     * Fetches the store from the provider on each call and passes number and text through
     * unchanged.
     */
    public OfflineMediaListViewModel get(int number, String text) {
        return newInstance((OfflineMediaListStore) this.storeProvider.get(), number, text);
    }
}
