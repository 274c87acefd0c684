/*
 * Builds CloudTaskDownloadingStoreImpl objects from a FebTransferRepository, a
 * CloudTaskDownloadingIconSet and a Gson, each drawn from a provider fixed by create. get reads
 * all three providers on every call and passes the values to newInstance, so each call returns a
 * new store. Callers that already have the values can call newInstance directly.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.data.transfer.FebTransferRepository;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskDownloadingIconSet;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CloudTaskDownloadingStoreImpl_Factory implements Factory {
    private final Provider febTransferRepositoryProvider;

    private final Provider iconSetProvider;

    private final Provider gsonProvider;

    /**
     * The constructor is private, so instances come only from create, and the final fields are
     * never reassigned.
     */
    private CloudTaskDownloadingStoreImpl_Factory(Provider febTransferRepositoryProvider,
            Provider iconSetProvider, Provider gsonProvider) {
        this.febTransferRepositoryProvider = febTransferRepositoryProvider;
        this.iconSetProvider = iconSetProvider;
        this.gsonProvider = gsonProvider;
    }

    public static CloudTaskDownloadingStoreImpl_Factory create(Provider febTransferRepositoryProvider,
            Provider iconSetProvider, Provider gsonProvider) {
        return new CloudTaskDownloadingStoreImpl_Factory(febTransferRepositoryProvider, iconSetProvider, gsonProvider);
    }

    public static CloudTaskDownloadingStoreImpl newInstance(FebTransferRepository febTransferRepository,
            CloudTaskDownloadingIconSet iconSet, Gson gson) {
        return new CloudTaskDownloadingStoreImpl(febTransferRepository, iconSet, gson);
    }

    @Override
    public CloudTaskDownloadingStoreImpl get() {
        // Arguments are evaluated left to right, so the repository provider is read first. A
        // provider bound to the wrong type shows up as a ClassCastException at its cast.
        return newInstance(
                (FebTransferRepository) febTransferRepositoryProvider.get(),
                (CloudTaskDownloadingIconSet) iconSetProvider.get(),
                (Gson) gsonProvider.get());
    }
}
