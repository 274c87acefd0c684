/*
 * Builds DownloadingStoreImpl objects over a DownloadingHostPort. Each get reads the host port
 * from its provider and constructs a new store.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge;

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.DownloadingHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DownloadingStoreImpl_Factory implements Factory {
    /**
     * Set once in the private constructor, which is reached only through create, and read on each
     * get.
     */
    private final Provider hostPortProvider;

    private DownloadingStoreImpl_Factory(Provider hostPortProvider) {
        this.hostPortProvider = hostPortProvider;
    }

    public static DownloadingStoreImpl_Factory create(Provider hostPortProvider) {
        return new DownloadingStoreImpl_Factory(hostPortProvider);
    }

    public static DownloadingStoreImpl newInstance(DownloadingHostPort hostPort) {
        return new DownloadingStoreImpl(hostPort);
    }

    @Override
    public DownloadingStoreImpl get() {
        return newInstance((DownloadingHostPort) hostPortProvider.get());
    }
}
