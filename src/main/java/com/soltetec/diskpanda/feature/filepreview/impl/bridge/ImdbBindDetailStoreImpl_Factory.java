/*
 * Builds ImdbBindDetailStoreImpl objects for Dagger from one stored provider of an
 * ImdbBindDetailHostPort. create wraps the provider, and each get call reads it and passes the
 * result to newInstance, which constructs a new store.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindDetailHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImdbBindDetailStoreImpl_Factory implements Factory {
    private final Provider hostPortProvider;

    private ImdbBindDetailStoreImpl_Factory(Provider hostPortProvider) {
        this.hostPortProvider = hostPortProvider;
    }

    public static ImdbBindDetailStoreImpl_Factory create(Provider hostPortProvider) {
        return new ImdbBindDetailStoreImpl_Factory(hostPortProvider);
    }

    public static ImdbBindDetailStoreImpl newInstance(ImdbBindDetailHostPort imdbBindDetailHostPort) {
        return new ImdbBindDetailStoreImpl(imdbBindDetailHostPort);
    }

    @Override
    public ImdbBindDetailStoreImpl get() {
        // The raw Provider returns Object, so the cast throws ClassCastException if the provider
        // supplies another type.
        return newInstance((ImdbBindDetailHostPort) this.hostPortProvider.get());
    }
}
