/*
 * Builds FileMoreActionDownloadQueryPortImpl objects from a download file repository and a
 * download preferences repository. create stores a provider for each, get reads both on every call
 * and hands them to newInstance, which passes them to the constructor with the file repository
 * first.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.core.data.download.DownloadFileRepository;
import com.soltetec.diskpanda.core.data.settings.repository.DownloadPreferencesRepository;

import javax.inject.Provider;

/**
 * <p>
 * 提供 {@link FileMoreActionDownloadQueryPortImpl} 的 Dagger 工厂。
 * 注入 {@link DownloadFileRepository}、{@link DownloadPreferencesRepository}。
 * </p>
 *
 * @see FileMoreActionDownloadQueryPortImpl
 */
public final class FileMoreActionDownloadQueryPortImpl_Factory
        implements Provider<FileMoreActionDownloadQueryPortImpl> {

    private final Provider<DownloadFileRepository> downloadFileRepositoryProvider;
    /**
     * Second constructor argument, after the file repository; like the other provider, it is asked
     * for a value on each get rather than once.
     */
    private final Provider<DownloadPreferencesRepository> downloadPreferencesRepositoryProvider;

    private FileMoreActionDownloadQueryPortImpl_Factory(
            Provider<DownloadFileRepository> downloadFileRepositoryProvider,
            Provider<DownloadPreferencesRepository> downloadPreferencesRepositoryProvider) {
        this.downloadFileRepositoryProvider = downloadFileRepositoryProvider;
        this.downloadPreferencesRepositoryProvider = downloadPreferencesRepositoryProvider;
    }

    public static FileMoreActionDownloadQueryPortImpl_Factory create(
            Provider<DownloadFileRepository> downloadFileRepositoryProvider,
            Provider<DownloadPreferencesRepository> downloadPreferencesRepositoryProvider) {
        return new FileMoreActionDownloadQueryPortImpl_Factory(
                downloadFileRepositoryProvider,
                downloadPreferencesRepositoryProvider);
    }

    /**
     * Builds directly from ready repositories, so a caller can skip providers; its parameter list
     * must stay aligned with the constructor and with get.
     */
    public static FileMoreActionDownloadQueryPortImpl newInstance(
            DownloadFileRepository downloadFileRepository,
            DownloadPreferencesRepository downloadPreferencesRepository) {
        return new FileMoreActionDownloadQueryPortImpl(
                downloadFileRepository, downloadPreferencesRepository);
    }

    @Override
    public FileMoreActionDownloadQueryPortImpl get() {
        // Both providers are called once per get, file repository before preferences; an exception
        // from either stops construction and propagates.
        return newInstance(
                downloadFileRepositoryProvider.get(),
                downloadPreferencesRepositoryProvider.get());
    }
}
