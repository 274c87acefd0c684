/*
 * Assembles FileMoreActionBuildDownloadRowPlatformPortImpl objects from three dependencies: create
 * stores one provider per dependency, get reads each provider once and passes the three values to
 * newInstance, which calls the constructor in the same order. Every get produces a new instance
 * with freshly fetched dependencies.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider;
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository;

import javax.inject.Provider;

/**
 * <p>
 * 提供 {@link FileMoreActionBuildDownloadRowPlatformPortImpl} 的 Dagger 工厂。
 * 注入 {@link Context}、{@link DownloadFileRepository}、{@link CurrentUserUidProvider}。
 * </p>
 *
 * @see FileMoreActionBuildDownloadRowPlatformPortImpl
 */
public final class FileMoreActionBuildDownloadRowPlatformPortImpl_Factory
        implements Provider<FileMoreActionBuildDownloadRowPlatformPortImpl> {

    private final Provider<Context> appContextProvider;
    private final Provider<DownloadFileRepository> downloadFileRepositoryProvider;
    /**
     * Holds a provider that yields a CurrentUserUidProvider object, not a uid value.
     */
    private final Provider<CurrentUserUidProvider> currentUserUidProvider;

    private FileMoreActionBuildDownloadRowPlatformPortImpl_Factory(
            Provider<Context> appContextProvider,
            Provider<DownloadFileRepository> downloadFileRepositoryProvider,
            Provider<CurrentUserUidProvider> currentUserUidProvider) {
        this.appContextProvider = appContextProvider;
        this.downloadFileRepositoryProvider = downloadFileRepositoryProvider;
        this.currentUserUidProvider = currentUserUidProvider;
    }

    public static FileMoreActionBuildDownloadRowPlatformPortImpl_Factory create(
            Provider<Context> appContextProvider,
            Provider<DownloadFileRepository> downloadFileRepositoryProvider,
            Provider<CurrentUserUidProvider> currentUserUidProvider) {
        return new FileMoreActionBuildDownloadRowPlatformPortImpl_Factory(
                appContextProvider, downloadFileRepositoryProvider, currentUserUidProvider);
    }

    /**
     * Takes plain values, so callers that already hold the context, repository and uid provider
     * can build an instance without wrapping them in providers.
     */
    public static FileMoreActionBuildDownloadRowPlatformPortImpl newInstance(
            Context appContext,
            DownloadFileRepository downloadFileRepository,
            CurrentUserUidProvider currentUserUidProvider) {
        return new FileMoreActionBuildDownloadRowPlatformPortImpl(
                appContext, downloadFileRepository, currentUserUidProvider);
    }

    @Override
    public FileMoreActionBuildDownloadRowPlatformPortImpl get() {
        // Argument order matches the constructor: context first, then the download repository,
        // then the uid provider; all three providers are queried on each call.
        return newInstance(
                appContextProvider.get(),
                downloadFileRepositoryProvider.get(),
                currentUserUidProvider.get());
    }
}
