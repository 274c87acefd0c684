/*
 * Builds FebTransferIconSetPlatformPortImpl objects on top of a FebTransferIconSetHostPort. Each
 * get reads the host port from the provider held since create and constructs a new platform port
 * through newInstance.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge;

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferIconSetHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebTransferIconSetPlatformPortImpl_Factory implements Factory {
    private final Provider iconSetHostPortProvider;

    private FebTransferIconSetPlatformPortImpl_Factory(Provider iconSetHostPortProvider) {
        this.iconSetHostPortProvider = iconSetHostPortProvider;
    }

    public static FebTransferIconSetPlatformPortImpl_Factory create(Provider iconSetHostPortProvider) {
        return new FebTransferIconSetPlatformPortImpl_Factory(iconSetHostPortProvider);
    }

    public static FebTransferIconSetPlatformPortImpl newInstance(
            FebTransferIconSetHostPort iconSetHostPort) {
        return new FebTransferIconSetPlatformPortImpl(iconSetHostPort);
    }

    @Override
    public FebTransferIconSetPlatformPortImpl get() {
        // The raw provider yields Object, so the cast is required, and a provider bound to
        // something other than a FebTransferIconSetHostPort throws ClassCastException.
        return newInstance((FebTransferIconSetHostPort) iconSetHostPortProvider.get());
    }
}
