/*
 * Builds FebTransferFilesFileOpener objects from a FebTransferRepository and a
 * FebTransferFilesOpenPlatformPort, both held as providers since create. get reads the repository
 * provider, then the port provider, and constructs a new opener through newInstance on each call.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge;

import com.soltetec.diskpanda.core.data.transfer.FebTransferRepository;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferFilesOpenPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebTransferFilesFileOpener_Factory implements Factory {
    private final Provider febTransferRepositoryProvider;

    private final Provider filesOpenPlatformPortProvider;

    /**
     * The argument order matches newInstance and the opener's constructor: repository first, then
     * the open port. Because the providers are raw, a swap would still compile and would surface
     * only as a ClassCastException when get casts the values.
     */
    private FebTransferFilesFileOpener_Factory(Provider febTransferRepositoryProvider,
            Provider filesOpenPlatformPortProvider) {
        this.febTransferRepositoryProvider = febTransferRepositoryProvider;
        this.filesOpenPlatformPortProvider = filesOpenPlatformPortProvider;
    }

    public static FebTransferFilesFileOpener_Factory create(Provider febTransferRepositoryProvider,
            Provider filesOpenPlatformPortProvider) {
        return new FebTransferFilesFileOpener_Factory(febTransferRepositoryProvider, filesOpenPlatformPortProvider);
    }

    public static FebTransferFilesFileOpener newInstance(FebTransferRepository febTransferRepository,
            FebTransferFilesOpenPlatformPort filesOpenPlatformPort) {
        return new FebTransferFilesFileOpener(febTransferRepository, filesOpenPlatformPort);
    }

    @Override
    public FebTransferFilesFileOpener get() {
        return newInstance(
                (FebTransferRepository) febTransferRepositoryProvider.get(),
                (FebTransferFilesOpenPlatformPort) filesOpenPlatformPortProvider.get());
    }
}
