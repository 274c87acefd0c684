/*
 * Supplies FebTransferFilesNavigationPlatformPortImpl objects built on a ShellNavigationHostPort.
 * The factory keeps the host-port provider from create. Each get reads it and passes the result to
 * newInstance, which constructs a new navigation port on every call.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge;

import com.soltetec.diskpanda.core.navigation.ShellNavigationHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebTransferFilesNavigationPlatformPortImpl_Factory implements Factory {
    private final Provider shellNavigationHostPortProvider;

    private FebTransferFilesNavigationPlatformPortImpl_Factory(
            Provider shellNavigationHostPortProvider) {
        this.shellNavigationHostPortProvider = shellNavigationHostPortProvider;
    }

    public static FebTransferFilesNavigationPlatformPortImpl_Factory create(
            Provider shellNavigationHostPortProvider) {
        return new FebTransferFilesNavigationPlatformPortImpl_Factory(shellNavigationHostPortProvider);
    }

    public static FebTransferFilesNavigationPlatformPortImpl newInstance(
            ShellNavigationHostPort shellNavigationHostPort) {
        return new FebTransferFilesNavigationPlatformPortImpl(shellNavigationHostPort);
    }

    @Override
    public FebTransferFilesNavigationPlatformPortImpl get() {
        // The cast is needed because the provider is raw, and a provider bound to another type
        // throws ClassCastException here.
        return newInstance((ShellNavigationHostPort) shellNavigationHostPortProvider.get());
    }
}
