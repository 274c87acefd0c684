/*
 * Dagger factory for WifiUploadFileRouterPortImpl. get reads the navigation port from its provider
 * on every call and builds a new instance; the factory itself caches nothing.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.WifiUploadNavigationPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WifiUploadFileRouterPortImpl_Factory implements Factory {

    private final Provider navigationPlatformPortProvider;

    private WifiUploadFileRouterPortImpl_Factory(Provider navigationPlatformPortProvider) {
        this.navigationPlatformPortProvider = navigationPlatformPortProvider;
    }

    @Override
    public WifiUploadFileRouterPortImpl get() {
        // The provider is stored untyped, so this cast fails at runtime if it supplies anything
        // other than a WifiUploadNavigationPlatformPort.
        return newInstance((WifiUploadNavigationPlatformPort) navigationPlatformPortProvider.get());
    }

    /**
     * The only way to obtain the factory, since its constructor is private.
     */
    public static WifiUploadFileRouterPortImpl_Factory create(Provider navigationPlatformPortProvider) {
        return new WifiUploadFileRouterPortImpl_Factory(navigationPlatformPortProvider);
    }

    public static WifiUploadFileRouterPortImpl newInstance(WifiUploadNavigationPlatformPort navigationPlatformPort) {
        return new WifiUploadFileRouterPortImpl(navigationPlatformPort);
    }
}
