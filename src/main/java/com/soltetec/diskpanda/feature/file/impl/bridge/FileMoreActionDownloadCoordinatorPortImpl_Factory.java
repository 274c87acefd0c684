/*
 * Builds FileMoreActionDownloadCoordinatorPortImpl objects that depend on a
 * FileDownloadServiceLauncherPort: create keeps the launcher-port provider, get obtains a launcher
 * port and passes it through newInstance to the constructor, giving a fresh coordinator on every
 * call.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadServiceLauncherPort;

import javax.inject.Provider;

/**
 * <p>
 * 提供 {@link FileMoreActionDownloadCoordinatorPortImpl} 的 Dagger 工厂。
 * 注入 {@link FileDownloadServiceLauncherPort}。
 * </p>
 *
 * @see FileMoreActionDownloadCoordinatorPortImpl
 */
public final class FileMoreActionDownloadCoordinatorPortImpl_Factory
        implements Provider<FileMoreActionDownloadCoordinatorPortImpl> {

    /**
     * Typed on the launcher-port interface; which implementation arrives depends on the provider,
     * queried anew on each get.
     */
    private final Provider<FileDownloadServiceLauncherPort> downloadServiceLauncherPortProvider;

    private FileMoreActionDownloadCoordinatorPortImpl_Factory(
            Provider<FileDownloadServiceLauncherPort> downloadServiceLauncherPortProvider) {
        this.downloadServiceLauncherPortProvider = downloadServiceLauncherPortProvider;
    }

    public static FileMoreActionDownloadCoordinatorPortImpl_Factory create(
            Provider<FileDownloadServiceLauncherPort> downloadServiceLauncherPortProvider) {
        return new FileMoreActionDownloadCoordinatorPortImpl_Factory(
                downloadServiceLauncherPortProvider);
    }

    /**
     * Usable without the provider chain when a launcher port is already at hand.
     */
    public static FileMoreActionDownloadCoordinatorPortImpl newInstance(
            FileDownloadServiceLauncherPort downloadServiceLauncherPort) {
        return new FileMoreActionDownloadCoordinatorPortImpl(downloadServiceLauncherPort);
    }

    @Override
    public FileMoreActionDownloadCoordinatorPortImpl get() {
        return newInstance(downloadServiceLauncherPortProvider.get());
    }
}
