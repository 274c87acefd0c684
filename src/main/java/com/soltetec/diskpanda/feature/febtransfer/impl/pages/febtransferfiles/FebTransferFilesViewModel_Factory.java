package com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferfiles;

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferFilesStore;

import hq.e_2;

public final class FebTransferFilesViewModel_Factory {
    private final e_2 storeProvider;

    private FebTransferFilesViewModel_Factory(e_2 storeProvider) {
        this.storeProvider = storeProvider;
    }

    /**
     * Takes the transfer id per call, since it is a runtime argument and not something the
     * provider can supply.
     */
    public FebTransferFilesViewModel get(String transferId) {
        // A store is fetched from the provider on each call.
        return newInstance((FebTransferFilesStore) this.storeProvider.get(), transferId);
    }

    public static FebTransferFilesViewModel_Factory create(e_2 storeProvider) {
        return new FebTransferFilesViewModel_Factory(storeProvider);
    }

    public static FebTransferFilesViewModel newInstance(FebTransferFilesStore store, String transferId) {
        return new FebTransferFilesViewModel(store, transferId);
    }
}
