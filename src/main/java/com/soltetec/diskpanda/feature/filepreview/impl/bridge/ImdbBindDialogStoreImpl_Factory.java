/*
 * Produces ImdbBindDialogStoreImpl objects for Dagger. The factory keeps one
 * ImdbBindDialogHostPort provider, and get reads it and calls newInstance to build a new store
 * each time.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindDialogHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImdbBindDialogStoreImpl_Factory implements Factory {
    private final Provider hostPortProvider;

    private ImdbBindDialogStoreImpl_Factory(Provider hostPortProvider) {
        this.hostPortProvider = hostPortProvider;
    }

    /**
     * This is the static entry point because the constructor is private. Each call wraps the given
     * provider in a new factory.
     */
    public static ImdbBindDialogStoreImpl_Factory create(Provider hostPortProvider) {
        return new ImdbBindDialogStoreImpl_Factory(hostPortProvider);
    }

    public static ImdbBindDialogStoreImpl newInstance(ImdbBindDialogHostPort imdbBindDialogHostPort) {
        return new ImdbBindDialogStoreImpl(imdbBindDialogHostPort);
    }

    @Override
    public ImdbBindDialogStoreImpl get() {
        return newInstance((ImdbBindDialogHostPort) this.hostPortProvider.get());
    }
}
