/*
 * Builds CreateFebTransferStoreImpl objects around a FebTransferRepository taken from the provider
 * passed to create. Every get reads the provider again and constructs a new store through
 * newInstance.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge;

import com.soltetec.diskpanda.core.data.transfer.FebTransferRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateFebTransferStoreImpl_Factory implements Factory {
    private final Provider febTransferRepositoryProvider;

    private CreateFebTransferStoreImpl_Factory(Provider febTransferRepositoryProvider) {
        this.febTransferRepositoryProvider = febTransferRepositoryProvider;
    }

    public static CreateFebTransferStoreImpl_Factory create(Provider febTransferRepositoryProvider) {
        return new CreateFebTransferStoreImpl_Factory(febTransferRepositoryProvider);
    }

    public static CreateFebTransferStoreImpl newInstance(FebTransferRepository febTransferRepository) {
        return new CreateFebTransferStoreImpl(febTransferRepository);
    }

    @Override
    public CreateFebTransferStoreImpl get() {
        // The raw provider's result is cast to FebTransferRepository, so a provider bound to the
        // wrong type fails here with ClassCastException.
        return newInstance((FebTransferRepository) febTransferRepositoryProvider.get());
    }
}
