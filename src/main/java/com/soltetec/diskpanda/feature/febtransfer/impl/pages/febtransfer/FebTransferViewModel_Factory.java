/*
 * Dagger factory for FebTransferViewModel. get takes a FebTransferListStore from the held provider
 * and passes it to newInstance, which constructs a new view model on every call.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfer;

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferListStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebTransferViewModel_Factory implements Factory {
    private final Provider storeProvider;

    private FebTransferViewModel_Factory(Provider storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public FebTransferViewModel get() {
        // The cast assumes the provider yields a FebTransferListStore; any other type throws
        // ClassCastException here.
        return newInstance((FebTransferListStore) this.storeProvider.get());
    }

    public static FebTransferViewModel_Factory create(Provider storeProvider) {
        return new FebTransferViewModel_Factory(storeProvider);
    }

    /**
     * Builds the view model straight from a store, without going through a provider.
     */
    public static FebTransferViewModel newInstance(FebTransferListStore store) {
        return new FebTransferViewModel(store);
    }
}
