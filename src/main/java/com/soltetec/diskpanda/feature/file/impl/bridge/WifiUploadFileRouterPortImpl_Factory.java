package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.WifiUploadNavigationPlatformPort;

import hq.e_2;

/**
 * Creates a new WifiUploadFileRouterPortImpl on every get(), pulling a fresh navigation port from
 * the provider each time, so this factory caches nothing.
 */
public final class WifiUploadFileRouterPortImpl_Factory implements e_2 {

    private final e_2 navigationPlatformPortProvider;

    private WifiUploadFileRouterPortImpl_Factory(e_2 navigationPlatformPortProvider) {
        this.navigationPlatformPortProvider = navigationPlatformPortProvider;
    }

    @Override
    public WifiUploadFileRouterPortImpl get() {
        // The cast fails with ClassCastException if the provider yields anything other than a
        // WifiUploadNavigationPlatformPort.
        return newInstance((WifiUploadNavigationPlatformPort) navigationPlatformPortProvider.get());
    }

    public static WifiUploadFileRouterPortImpl_Factory create(e_2 navigationPlatformPortProvider) {
        return new WifiUploadFileRouterPortImpl_Factory(navigationPlatformPortProvider);
    }

    public static WifiUploadFileRouterPortImpl newInstance(WifiUploadNavigationPlatformPort navigationPlatformPort) {
        return new WifiUploadFileRouterPortImpl(navigationPlatformPort);
    }
}
