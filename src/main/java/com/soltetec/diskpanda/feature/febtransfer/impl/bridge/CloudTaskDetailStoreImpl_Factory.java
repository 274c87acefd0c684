/*
 * Builds CloudTaskDetailStoreImpl objects from a Gson taken from the provider given to create.
 * Each get fetches Gson again and constructs a new store.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CloudTaskDetailStoreImpl_Factory implements Factory {
    private final Provider gsonProvider;

    private CloudTaskDetailStoreImpl_Factory(Provider gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public static CloudTaskDetailStoreImpl_Factory create(Provider gsonProvider) {
        return new CloudTaskDetailStoreImpl_Factory(gsonProvider);
    }

    public static CloudTaskDetailStoreImpl newInstance(Gson gson) {
        return new CloudTaskDetailStoreImpl(gson);
    }

    @Override
    public CloudTaskDetailStoreImpl get() {
        // The raw provider returns Object, so this cast throws ClassCastException if the provider
        // is bound to something other than Gson.
        return newInstance((Gson) gsonProvider.get());
    }
}
