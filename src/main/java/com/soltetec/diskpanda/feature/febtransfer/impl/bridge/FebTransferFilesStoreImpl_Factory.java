/*
 * Builds FebTransferFilesStoreImpl objects over a FebTransferRepository. create keeps the
 * repository provider, and each get reads it and constructs a new store through newInstance.
 * newInstance can also be called directly with a repository.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge;

import com.soltetec.diskpanda.core.data.transfer.FebTransferRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebTransferFilesStoreImpl_Factory implements Factory {
    private final Provider febTransferRepositoryProvider;

    private FebTransferFilesStoreImpl_Factory(Provider febTransferRepositoryProvider) {
        this.febTransferRepositoryProvider = febTransferRepositoryProvider;
    }

    public static FebTransferFilesStoreImpl_Factory create(Provider febTransferRepositoryProvider) {
        return new FebTransferFilesStoreImpl_Factory(febTransferRepositoryProvider);
    }

    public static FebTransferFilesStoreImpl newInstance(FebTransferRepository febTransferRepository) {
        return new FebTransferFilesStoreImpl(febTransferRepository);
    }

    @Override
    public FebTransferFilesStoreImpl get() {
        // The raw provider's result is cast, so a provider bound to the wrong type fails here with
        // ClassCastException.
        return newInstance((FebTransferRepository) febTransferRepositoryProvider.get());
    }
}
