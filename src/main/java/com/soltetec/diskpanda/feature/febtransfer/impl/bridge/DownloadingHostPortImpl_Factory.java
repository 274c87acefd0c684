/*
 * Builds DownloadingHostPortImpl objects that wrap a DownloadServiceCoordinatorPort. The
 * coordinator comes from the provider given to create, is fetched again on every get, and a new
 * host port is constructed each time.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge;

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.DownloadServiceCoordinatorPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DownloadingHostPortImpl_Factory implements Factory {
    private final Provider coordinatorProvider;

    private DownloadingHostPortImpl_Factory(Provider coordinatorProvider) {
        this.coordinatorProvider = coordinatorProvider;
    }

    public static DownloadingHostPortImpl_Factory create(Provider coordinatorProvider) {
        return new DownloadingHostPortImpl_Factory(coordinatorProvider);
    }

    public static DownloadingHostPortImpl newInstance(DownloadServiceCoordinatorPort coordinator) {
        return new DownloadingHostPortImpl(coordinator);
    }

    @Override
    public DownloadingHostPortImpl get() {
        // The raw provider returns Object, so this cast throws ClassCastException if the provider
        // is bound to something other than a coordinator.
        return newInstance((DownloadServiceCoordinatorPort) coordinatorProvider.get());
    }
}
