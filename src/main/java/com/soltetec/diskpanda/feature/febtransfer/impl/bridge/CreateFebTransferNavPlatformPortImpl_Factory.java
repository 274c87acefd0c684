/*
 * Creates CreateFebTransferNavPlatformPortImpl objects from an Android Context and a
 * CurrentUserUidProvider, both supplied by providers kept from create. Each get reads both
 * providers and passes the values to newInstance, so each call yields a new port.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateFebTransferNavPlatformPortImpl_Factory implements Factory {
    private final Provider appContextProvider;

    /**
     * Holds a provider of the CurrentUserUidProvider object, not a uid. Each get unwraps it once
     * to obtain the object that is passed to the port.
     */
    private final Provider currentUserUidProvider;

    private CreateFebTransferNavPlatformPortImpl_Factory(Provider appContextProvider,
            Provider currentUserUidProvider) {
        this.appContextProvider = appContextProvider;
        this.currentUserUidProvider = currentUserUidProvider;
    }

    public static CreateFebTransferNavPlatformPortImpl_Factory create(Provider appContextProvider,
            Provider currentUserUidProvider) {
        return new CreateFebTransferNavPlatformPortImpl_Factory(appContextProvider, currentUserUidProvider);
    }

    public static CreateFebTransferNavPlatformPortImpl newInstance(Context appContext,
            CurrentUserUidProvider currentUserUidProvider) {
        return new CreateFebTransferNavPlatformPortImpl(appContext, currentUserUidProvider);
    }

    @Override
    public CreateFebTransferNavPlatformPortImpl get() {
        return newInstance(
                (Context) appContextProvider.get(),
                (CurrentUserUidProvider) currentUserUidProvider.get());
    }
}
