/*
 * Produces FileMoreActionClickNavigationPlatformPortImpl objects around a ShellNavigationHostPort:
 * create stores the host-port provider, get pulls a host port from it and hands it to newInstance,
 * and newInstance passes it straight to the constructor.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.core.navigation.ShellNavigationHostPort;

import javax.inject.Provider;

/**
 * <p>
 * 提供 {@link FileMoreActionClickNavigationPlatformPortImpl} 的 Dagger 工厂。
 * 注入 {@link ShellNavigationHostPort}。
 * </p>
 *
 * @see FileMoreActionClickNavigationPlatformPortImpl
 */
public final class FileMoreActionClickNavigationPlatformPortImpl_Factory
        implements Provider<FileMoreActionClickNavigationPlatformPortImpl> {

    /**
     * Asked for a navigation host port on each get, so this factory keeps no host port of its own.
     */
    private final Provider<ShellNavigationHostPort> shellNavigationHostPortProvider;

    private FileMoreActionClickNavigationPlatformPortImpl_Factory(
            Provider<ShellNavigationHostPort> shellNavigationHostPortProvider) {
        this.shellNavigationHostPortProvider = shellNavigationHostPortProvider;
    }

    public static FileMoreActionClickNavigationPlatformPortImpl_Factory create(
            Provider<ShellNavigationHostPort> shellNavigationHostPortProvider) {
        return new FileMoreActionClickNavigationPlatformPortImpl_Factory(
                shellNavigationHostPortProvider);
    }

    public static FileMoreActionClickNavigationPlatformPortImpl newInstance(
            ShellNavigationHostPort hostPort) {
        // Each new object is bound to the single host port passed in at this point.
        return new FileMoreActionClickNavigationPlatformPortImpl(hostPort);
    }

    @Override
    public FileMoreActionClickNavigationPlatformPortImpl get() {
        return newInstance(shellNavigationHostPortProvider.get());
    }
}
