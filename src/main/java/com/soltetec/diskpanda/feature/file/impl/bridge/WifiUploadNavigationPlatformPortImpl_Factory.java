/*
 * Dagger factory for WifiUploadNavigationPlatformPortImpl. get pulls a ShellNavigationHostPort
 * from the provider on each call and passes it to the constructor, returning a new instance each
 * time; nothing is cached here.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.core.navigation.ShellNavigationHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WifiUploadNavigationPlatformPortImpl_Factory implements Factory {

    private final Provider shellNavigationHostPortProvider;

    private WifiUploadNavigationPlatformPortImpl_Factory(Provider shellNavigationHostPortProvider) {
        this.shellNavigationHostPortProvider = shellNavigationHostPortProvider;
    }

    @Override
    public WifiUploadNavigationPlatformPortImpl get() {
        // The provider is untyped, so this cast fails at runtime if it supplies anything other
        // than a ShellNavigationHostPort.
        return newInstance((ShellNavigationHostPort) shellNavigationHostPortProvider.get());
    }

    public static WifiUploadNavigationPlatformPortImpl_Factory create(Provider shellNavigationHostPortProvider) {
        return new WifiUploadNavigationPlatformPortImpl_Factory(shellNavigationHostPortProvider);
    }

    /**
     * Builds the port directly from a host port the caller already holds, bypassing the provider.
     */
    public static WifiUploadNavigationPlatformPortImpl newInstance(ShellNavigationHostPort shellNavigationHostPort) {
        return new WifiUploadNavigationPlatformPortImpl(shellNavigationHostPort);
    }
}
