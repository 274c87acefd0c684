/*
 * Builds CloudTaskCompleteStoreImpl objects from a FebTransferRepository, a
 * CloudTaskCompleteIconSet and a Gson, each taken from one of three providers that create stores.
 * Every get call asks all three providers again and passes the values to newInstance, so each call
 * builds a new store. newInstance also lets callers supply the three values directly, without
 * providers.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.data.transfer.FebTransferRepository;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskCompleteIconSet;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CloudTaskCompleteStoreImpl_Factory implements Factory {
    private final Provider febTransferRepositoryProvider;

    private final Provider iconSetProvider;

    private final Provider gsonProvider;

    /**
     * The constructor is private, so create is the only way to get a factory. The providers are
     * kept in the same order as the store's constructor parameters.
     */
    private CloudTaskCompleteStoreImpl_Factory(Provider febTransferRepositoryProvider,
            Provider iconSetProvider, Provider gsonProvider) {
        this.febTransferRepositoryProvider = febTransferRepositoryProvider;
        this.iconSetProvider = iconSetProvider;
        this.gsonProvider = gsonProvider;
    }

    public static CloudTaskCompleteStoreImpl_Factory create(Provider febTransferRepositoryProvider,
            Provider iconSetProvider, Provider gsonProvider) {
        return new CloudTaskCompleteStoreImpl_Factory(febTransferRepositoryProvider, iconSetProvider, gsonProvider);
    }

    public static CloudTaskCompleteStoreImpl newInstance(FebTransferRepository febTransferRepository,
            CloudTaskCompleteIconSet iconSet, Gson gson) {
        return new CloudTaskCompleteStoreImpl(febTransferRepository, iconSet, gson);
    }

    @Override
    public CloudTaskCompleteStoreImpl get() {
        // The providers are raw, so each result is cast, and a provider bound to the wrong type
        // fails here with ClassCastException. Java evaluates arguments left to right, so the
        // repository is fetched before the icon set and Gson.
        return newInstance(
                (FebTransferRepository) febTransferRepositoryProvider.get(),
                (CloudTaskCompleteIconSet) iconSetProvider.get(),
                (Gson) gsonProvider.get());
    }
}
