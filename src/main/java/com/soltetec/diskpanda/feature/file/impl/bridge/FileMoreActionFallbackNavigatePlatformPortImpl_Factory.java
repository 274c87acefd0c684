/*
 * Produces FileMoreActionFallbackNavigatePlatformPortImpl objects around a
 * ShellNavigationHostPort: create stores the provider of that host port, get draws a host port
 * from it and passes it via newInstance to the constructor, so each call yields a new port.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.core.navigation.ShellNavigationHostPort;

import javax.inject.Provider;

/**
 * <p>
 * 提供 {@link FileMoreActionFallbackNavigatePlatformPortImpl} 的 Dagger 工厂（注入 {@link ShellNavigationHostPort}）。
 * </p>
 *
 * @see FileMoreActionFallbackNavigatePlatformPortImpl
 */
public final class FileMoreActionFallbackNavigatePlatformPortImpl_Factory
        implements Provider<FileMoreActionFallbackNavigatePlatformPortImpl> {

    /**
     * The only dependency; the provider is asked once per get, and the factory does not keep its
     * result.
     */
    private final Provider<ShellNavigationHostPort> shellNavigationHostPortProvider;

    private FileMoreActionFallbackNavigatePlatformPortImpl_Factory(
            Provider<ShellNavigationHostPort> shellNavigationHostPortProvider) {
        this.shellNavigationHostPortProvider = shellNavigationHostPortProvider;
    }

    public static FileMoreActionFallbackNavigatePlatformPortImpl_Factory create(
            Provider<ShellNavigationHostPort> shellNavigationHostPortProvider) {
        return new FileMoreActionFallbackNavigatePlatformPortImpl_Factory(shellNavigationHostPortProvider);
    }

    /**
     * Accepts a ready host port, letting a caller construct the port without the provider.
     */
    public static FileMoreActionFallbackNavigatePlatformPortImpl newInstance(
            ShellNavigationHostPort shellNavigationHostPort) {
        return new FileMoreActionFallbackNavigatePlatformPortImpl(shellNavigationHostPort);
    }

    @Override
    public FileMoreActionFallbackNavigatePlatformPortImpl get() {
        return newInstance(shellNavigationHostPortProvider.get());
    }
}
