/*
 * Builds FebTransferFilesViewModel from a store, taken from the held provider, and a transfer id
 * passed on each call. Because get takes the id as an argument, this class does not implement
 * Dagger's Factory.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferfiles;

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferFilesStore;

import dagger.internal.Provider;

public final class FebTransferFilesViewModel_Factory {
    private final Provider storeProvider;

    private FebTransferFilesViewModel_Factory(Provider storeProvider) {
        this.storeProvider = storeProvider;
    }

    /**
     * Each call takes the store from the provider again and returns a new view model for the given
     * id. The id is passed on without any check.
     */
    public FebTransferFilesViewModel get(String transferId) {
        return newInstance((FebTransferFilesStore) this.storeProvider.get(), transferId);
    }

    public static FebTransferFilesViewModel_Factory create(Provider storeProvider) {
        return new FebTransferFilesViewModel_Factory(storeProvider);
    }

    public static FebTransferFilesViewModel newInstance(FebTransferFilesStore store, String transferId) {
        return new FebTransferFilesViewModel(store, transferId);
    }
}
