/*
 * Dagger factory for WifiUploadSubtitleRouterPortImpl, built the same way as the file router
 * factory. It wraps a provider of WifiUploadNavigationPlatformPort, and get builds a new instance
 * from a freshly provided port on every call.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.WifiUploadNavigationPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WifiUploadSubtitleRouterPortImpl_Factory implements Factory {

    private final Provider navigationPlatformPortProvider;

    private WifiUploadSubtitleRouterPortImpl_Factory(Provider navigationPlatformPortProvider) {
        this.navigationPlatformPortProvider = navigationPlatformPortProvider;
    }

    @Override
    public WifiUploadSubtitleRouterPortImpl get() {
        // The cast fails at runtime if the untyped provider supplies anything other than a
        // WifiUploadNavigationPlatformPort.
        return newInstance((WifiUploadNavigationPlatformPort) navigationPlatformPortProvider.get());
    }

    public static WifiUploadSubtitleRouterPortImpl_Factory create(Provider navigationPlatformPortProvider) {
        return new WifiUploadSubtitleRouterPortImpl_Factory(navigationPlatformPortProvider);
    }

    /**
     * Builds the router directly from a port the caller already has, bypassing the provider.
     */
    public static WifiUploadSubtitleRouterPortImpl newInstance(WifiUploadNavigationPlatformPort navigationPlatformPort) {
        return new WifiUploadSubtitleRouterPortImpl(navigationPlatformPort);
    }
}
