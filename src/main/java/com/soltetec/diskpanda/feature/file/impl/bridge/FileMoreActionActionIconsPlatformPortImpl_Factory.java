/*
 * Builds FileMoreActionActionIconsPlatformPortImpl objects from a
 * FileMoreActionActionIconsHostPort: create wraps the host-port provider, get asks it for a host
 * port and passes that to newInstance, and newInstance calls the constructor, giving a new object
 * per get.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionActionIconsHostPort;

import javax.inject.Provider;

/**
 * <p>
 * 提供 {@link FileMoreActionActionIconsPlatformPortImpl} 的 Dagger 工厂。
 * 注入 {@link FileMoreActionActionIconsHostPort}。
 * </p>
 *
 * @see FileMoreActionActionIconsPlatformPortImpl
 */
public final class FileMoreActionActionIconsPlatformPortImpl_Factory
        implements Provider<FileMoreActionActionIconsPlatformPortImpl> {

    /**
     * Typed on the host-port interface, so the concrete host port is whatever the provider
     * supplies; it is asked again on each get.
     */
    private final Provider<FileMoreActionActionIconsHostPort> actionIconsHostPortProvider;

    private FileMoreActionActionIconsPlatformPortImpl_Factory(
            Provider<FileMoreActionActionIconsHostPort> actionIconsHostPortProvider) {
        this.actionIconsHostPortProvider = actionIconsHostPortProvider;
    }

    public static FileMoreActionActionIconsPlatformPortImpl_Factory create(
            Provider<FileMoreActionActionIconsHostPort> actionIconsHostPortProvider) {
        return new FileMoreActionActionIconsPlatformPortImpl_Factory(actionIconsHostPortProvider);
    }

    /**
     * Callable directly with a ready host port, skipping the provider.
     */
    public static FileMoreActionActionIconsPlatformPortImpl newInstance(
            FileMoreActionActionIconsHostPort actionIconsHostPort) {
        return new FileMoreActionActionIconsPlatformPortImpl(actionIconsHostPort);
    }

    @Override
    public FileMoreActionActionIconsPlatformPortImpl get() {
        return newInstance(actionIconsHostPortProvider.get());
    }
}
