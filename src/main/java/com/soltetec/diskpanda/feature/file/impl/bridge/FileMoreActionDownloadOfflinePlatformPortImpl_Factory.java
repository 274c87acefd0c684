/*
 * Builds FileMoreActionDownloadOfflinePlatformPortImpl objects that need seven dependencies at
 * once. create records one provider per dependency, get asks all seven providers for a value on
 * each call, and newInstance passes those values to the constructor in a fixed order. Every get
 * therefore yields a new instance, and the factory keeps no state between calls beyond the stored
 * providers, which are never replaced.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider;
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository;
import com.soltetec.diskpanda.core.data.offline.OfflineFileRepository;
import com.soltetec.diskpanda.core.data.settings.repository.DownloadPreferencesRepository;
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths;
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubBookCleanupPort;

import javax.inject.Provider;

/**
 * <p>
 * 提供 {@link FileMoreActionDownloadOfflinePlatformPortImpl} 的 Dagger 工厂。
 * 注入 Offline/离线与下载相关 Repository、{@link AppStoragePaths}、{@link UserSessionGraphAccessor}、
 * {@link OfflineHubBookCleanupPort}、{@link CurrentUserUidProvider} 等。
 * </p>
 *
 * @see FileMoreActionDownloadOfflinePlatformPortImpl
 */
public final class FileMoreActionDownloadOfflinePlatformPortImpl_Factory
        implements Provider<FileMoreActionDownloadOfflinePlatformPortImpl> {

    /**
     * Fields follow the constructor's parameter order, from the offline repository to the cleanup
     * port; keeping that order in create, newInstance and get avoids mixing up arguments when a
     * dependency is added.
     */
    private final Provider<OfflineFileRepository> offlineFileRepositoryProvider;
    private final Provider<DownloadFileRepository> downloadFileRepositoryProvider;
    private final Provider<AppStoragePaths> appStoragePathsProvider;
    /**
     * Provides the CurrentUserUidProvider object rather than a uid value; the field name mirrors
     * the constructor parameter.
     */
    private final Provider<CurrentUserUidProvider> currentUserUidProvider;
    private final Provider<DownloadPreferencesRepository> downloadPreferencesRepositoryProvider;
    private final Provider<UserSessionGraphAccessor> userSessionGraphAccessorProvider;
    /**
     * Typed on an interface from the offline feature's api package, so this factory depends on
     * that interface rather than on any implementation of it.
     */
    private final Provider<OfflineHubBookCleanupPort> offlineHubBookCleanupPortProvider;

    /**
     * Private, so factories come only from create; all seven providers are stored as given, with
     * no null check here.
     */
    private FileMoreActionDownloadOfflinePlatformPortImpl_Factory(
            Provider<OfflineFileRepository> offlineFileRepositoryProvider,
            Provider<DownloadFileRepository> downloadFileRepositoryProvider,
            Provider<AppStoragePaths> appStoragePathsProvider,
            Provider<CurrentUserUidProvider> currentUserUidProvider,
            Provider<DownloadPreferencesRepository> downloadPreferencesRepositoryProvider,
            Provider<UserSessionGraphAccessor> userSessionGraphAccessorProvider,
            Provider<OfflineHubBookCleanupPort> offlineHubBookCleanupPortProvider) {
        this.offlineFileRepositoryProvider = offlineFileRepositoryProvider;
        this.downloadFileRepositoryProvider = downloadFileRepositoryProvider;
        this.appStoragePathsProvider = appStoragePathsProvider;
        this.currentUserUidProvider = currentUserUidProvider;
        this.downloadPreferencesRepositoryProvider = downloadPreferencesRepositoryProvider;
        this.userSessionGraphAccessorProvider = userSessionGraphAccessorProvider;
        this.offlineHubBookCleanupPortProvider = offlineHubBookCleanupPortProvider;
    }

    /**
     * Static entry point that forwards the seven providers unchanged to the private constructor.
     */
    public static FileMoreActionDownloadOfflinePlatformPortImpl_Factory create(
            Provider<OfflineFileRepository> offlineFileRepositoryProvider,
            Provider<DownloadFileRepository> downloadFileRepositoryProvider,
            Provider<AppStoragePaths> appStoragePathsProvider,
            Provider<CurrentUserUidProvider> currentUserUidProvider,
            Provider<DownloadPreferencesRepository> downloadPreferencesRepositoryProvider,
            Provider<UserSessionGraphAccessor> userSessionGraphAccessorProvider,
            Provider<OfflineHubBookCleanupPort> offlineHubBookCleanupPortProvider) {
        return new FileMoreActionDownloadOfflinePlatformPortImpl_Factory(
                offlineFileRepositoryProvider,
                downloadFileRepositoryProvider,
                appStoragePathsProvider,
                currentUserUidProvider,
                downloadPreferencesRepositoryProvider,
                userSessionGraphAccessorProvider,
                offlineHubBookCleanupPortProvider);
    }

    /**
     * Takes the seven values directly, so an instance can be built from ready objects without any
     * Provider wrapping; any change to the constructor's parameters has to be mirrored here and in
     * get.
     */
    public static FileMoreActionDownloadOfflinePlatformPortImpl newInstance(
            OfflineFileRepository offlineFileRepository,
            DownloadFileRepository downloadFileRepository,
            AppStoragePaths appStoragePaths,
            CurrentUserUidProvider currentUserUidProvider,
            DownloadPreferencesRepository downloadPreferencesRepository,
            UserSessionGraphAccessor userSessionGraphAccessor,
            OfflineHubBookCleanupPort offlineHubBookCleanupPort) {
        return new FileMoreActionDownloadOfflinePlatformPortImpl(
                offlineFileRepository,
                downloadFileRepository,
                appStoragePaths,
                currentUserUidProvider,
                downloadPreferencesRepository,
                userSessionGraphAccessor,
                offlineHubBookCleanupPort);
    }

    @Override
    public FileMoreActionDownloadOfflinePlatformPortImpl get() {
        // Each provider is called exactly once per get, in constructor order; if any provider
        // throws, no instance is built and the exception reaches the caller.
        return newInstance(
                offlineFileRepositoryProvider.get(),
                downloadFileRepositoryProvider.get(),
                appStoragePathsProvider.get(),
                currentUserUidProvider.get(),
                downloadPreferencesRepositoryProvider.get(),
                userSessionGraphAccessorProvider.get(),
                offlineHubBookCleanupPortProvider.get());
    }
}
