/*
 * Produces DefaultTransferStatusRepository objects that combine a FebTransferNetworkDataSource
 * with a TransferStatusPlatformPort. Both come from providers stored by create. get asks each
 * provider in turn and passes the results to newInstance, so each call yields a new repository
 * object. Whether the data source and the port are shared depends on their own providers.
 * newInstance also lets callers build the repository from values they already have.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge;

import com.soltetec.diskpanda.core.network.transfer.datasource.FebTransferNetworkDataSource;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TransferStatusPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultTransferStatusRepository_Factory implements Factory {
    private final Provider febTransferNetworkDataSourceProvider;

    private final Provider transferStatusPlatformPortProvider;

    private DefaultTransferStatusRepository_Factory(Provider febTransferNetworkDataSourceProvider,
            Provider transferStatusPlatformPortProvider) {
        this.febTransferNetworkDataSourceProvider = febTransferNetworkDataSourceProvider;
        this.transferStatusPlatformPortProvider = transferStatusPlatformPortProvider;
    }

    public static DefaultTransferStatusRepository_Factory create(
            Provider febTransferNetworkDataSourceProvider, Provider transferStatusPlatformPortProvider) {
        return new DefaultTransferStatusRepository_Factory(febTransferNetworkDataSourceProvider, transferStatusPlatformPortProvider);
    }

    public static DefaultTransferStatusRepository newInstance(
            FebTransferNetworkDataSource febTransferNetworkDataSource,
            TransferStatusPlatformPort transferStatusPlatformPort) {
        return new DefaultTransferStatusRepository(febTransferNetworkDataSource, transferStatusPlatformPort);
    }

    @Override
    public DefaultTransferStatusRepository get() {
        // The data source is fetched before the port because Java evaluates arguments left to
        // right. Each cast throws ClassCastException if its provider is bound to the wrong type.
        return newInstance(
                (FebTransferNetworkDataSource) febTransferNetworkDataSourceProvider.get(),
                (TransferStatusPlatformPort) transferStatusPlatformPortProvider.get());
    }
}
