package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.core.navigation.ShellNavigationHostPort;

import hq.e_2;

/**
 * Creates a new WifiUploadNavigationPlatformPortImpl on each get(), resolving the shell navigation
 * host port from the provider at that moment.
 */
public final class WifiUploadNavigationPlatformPortImpl_Factory implements e_2 {

    private final e_2 shellNavigationHostPortProvider;

    private WifiUploadNavigationPlatformPortImpl_Factory(e_2 shellNavigationHostPortProvider) {
        this.shellNavigationHostPortProvider = shellNavigationHostPortProvider;
    }

    @Override
    public WifiUploadNavigationPlatformPortImpl get() {
        // The cast fails with ClassCastException if the provider yields anything other than a
        // ShellNavigationHostPort.
        return newInstance((ShellNavigationHostPort) shellNavigationHostPortProvider.get());
    }

    public static WifiUploadNavigationPlatformPortImpl_Factory create(e_2 shellNavigationHostPortProvider) {
        return new WifiUploadNavigationPlatformPortImpl_Factory(shellNavigationHostPortProvider);
    }

    public static WifiUploadNavigationPlatformPortImpl newInstance(ShellNavigationHostPort shellNavigationHostPort) {
        return new WifiUploadNavigationPlatformPortImpl(shellNavigationHostPort);
    }
}
