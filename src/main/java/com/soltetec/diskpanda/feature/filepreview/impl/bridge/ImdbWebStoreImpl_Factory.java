/*
 * Produces ImdbWebStoreImpl objects for Dagger by reading its stored ImdbWebHostPort provider in
 * get and passing the value to newInstance, which builds a new store.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbWebHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImdbWebStoreImpl_Factory implements Factory {
    private final Provider hostPortProvider;

    private ImdbWebStoreImpl_Factory(Provider hostPortProvider) {
        this.hostPortProvider = hostPortProvider;
    }

    public static ImdbWebStoreImpl_Factory create(Provider hostPortProvider) {
        return new ImdbWebStoreImpl_Factory(hostPortProvider);
    }

    public static ImdbWebStoreImpl newInstance(ImdbWebHostPort imdbWebHostPort) {
        return new ImdbWebStoreImpl(imdbWebHostPort);
    }

    @Override
    public ImdbWebStoreImpl get() {
        // A new store is made on each call, and this factory keeps no instance.
        return newInstance((ImdbWebHostPort) this.hostPortProvider.get());
    }
}
