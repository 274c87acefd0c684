/*
 * Builds FebTransferListStoreImpl objects over a FebTransferRepository. Each get reads the
 * repository provider given to create and constructs a new store through newInstance.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge;

import com.soltetec.diskpanda.core.data.transfer.FebTransferRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebTransferListStoreImpl_Factory implements Factory {
    private final Provider febTransferRepositoryProvider;

    private FebTransferListStoreImpl_Factory(Provider febTransferRepositoryProvider) {
        this.febTransferRepositoryProvider = febTransferRepositoryProvider;
    }

    public static FebTransferListStoreImpl_Factory create(Provider febTransferRepositoryProvider) {
        return new FebTransferListStoreImpl_Factory(febTransferRepositoryProvider);
    }

    public static FebTransferListStoreImpl newInstance(FebTransferRepository febTransferRepository) {
        return new FebTransferListStoreImpl(febTransferRepository);
    }

    @Override
    public FebTransferListStoreImpl get() {
        // The cast is needed because the provider is raw, and a provider bound to the wrong type
        // fails here with ClassCastException.
        return newInstance((FebTransferRepository) febTransferRepositoryProvider.get());
    }
}
