/*
 * Creates FebTransferDownloadedFileOpenPlatformPortImpl objects from a DownloadFileRepository and
 * a FebTransferDownloadedFileOpenHostPort. create stores one provider for each. Every get reads
 * both providers, the repository first, and passes the values to newInstance, so each call returns
 * a newly constructed port. newInstance can also be used on its own when both dependencies are at
 * hand.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge;

import com.soltetec.diskpanda.core.data.download.DownloadFileRepository;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferDownloadedFileOpenHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebTransferDownloadedFileOpenPlatformPortImpl_Factory implements Factory {
    private final Provider downloadFileRepositoryProvider;

    private final Provider downloadedFileOpenHostPortProvider;

    /**
     * The constructor is private, so a factory is obtained only through create, and the two final
     * fields keep the providers for the factory's lifetime.
     */
    private FebTransferDownloadedFileOpenPlatformPortImpl_Factory(
            Provider downloadFileRepositoryProvider,
            Provider downloadedFileOpenHostPortProvider) {
        this.downloadFileRepositoryProvider = downloadFileRepositoryProvider;
        this.downloadedFileOpenHostPortProvider = downloadedFileOpenHostPortProvider;
    }

    public static FebTransferDownloadedFileOpenPlatformPortImpl_Factory create(
            Provider downloadFileRepositoryProvider,
            Provider downloadedFileOpenHostPortProvider) {
        return new FebTransferDownloadedFileOpenPlatformPortImpl_Factory(downloadFileRepositoryProvider, downloadedFileOpenHostPortProvider);
    }

    public static FebTransferDownloadedFileOpenPlatformPortImpl newInstance(
            DownloadFileRepository downloadFileRepository,
            FebTransferDownloadedFileOpenHostPort downloadedFileOpenHostPort) {
        return new FebTransferDownloadedFileOpenPlatformPortImpl(downloadFileRepository, downloadedFileOpenHostPort);
    }

    @Override
    public FebTransferDownloadedFileOpenPlatformPortImpl get() {
        // The raw providers return Object, so each value is cast, and a provider bound to the
        // wrong type fails here with ClassCastException.
        return newInstance(
                (DownloadFileRepository) downloadFileRepositoryProvider.get(),
                (FebTransferDownloadedFileOpenHostPort) downloadedFileOpenHostPortProvider.get());
    }
}
