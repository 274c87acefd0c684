/*
 * Builds FebTransferLinksStoreImpl objects from a FebTransferRepository. create keeps the
 * repository provider, and each get reads it and passes the value to newInstance, producing a new
 * store per call.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge;

import com.soltetec.diskpanda.core.data.transfer.FebTransferRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebTransferLinksStoreImpl_Factory implements Factory {
    /**
     * Final and set only by the private constructor, and create is that constructor's only caller.
     */
    private final Provider febTransferRepositoryProvider;

    private FebTransferLinksStoreImpl_Factory(Provider febTransferRepositoryProvider) {
        this.febTransferRepositoryProvider = febTransferRepositoryProvider;
    }

    public static FebTransferLinksStoreImpl_Factory create(Provider febTransferRepositoryProvider) {
        return new FebTransferLinksStoreImpl_Factory(febTransferRepositoryProvider);
    }

    public static FebTransferLinksStoreImpl newInstance(FebTransferRepository febTransferRepository) {
        return new FebTransferLinksStoreImpl(febTransferRepository);
    }

    @Override
    public FebTransferLinksStoreImpl get() {
        return newInstance((FebTransferRepository) febTransferRepositoryProvider.get());
    }
}
