/*
 * Dagger factory that turns a provider of IgnoredFileFolderNetworkGateway into
 * DefaultIgnoredFileFolderRepository instances. Because the constructor is private, create is the
 * only way to obtain the factory, and get feeds the provided gateway into newInstance.
 */
package com.soltetec.diskpanda.core.data.account.repository;

import com.soltetec.diskpanda.core.data.account.source.IgnoredFileFolderNetworkGateway;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultIgnoredFileFolderRepository_Factory implements Factory {
    private final Provider ignoredFileFolderNetworkGatewayProvider;

    private DefaultIgnoredFileFolderRepository_Factory(Provider ignoredFileFolderNetworkGatewayProvider) {
        this.ignoredFileFolderNetworkGatewayProvider = ignoredFileFolderNetworkGatewayProvider;
    }

    public static DefaultIgnoredFileFolderRepository_Factory create(Provider ignoredFileFolderNetworkGatewayProvider) {
        return new DefaultIgnoredFileFolderRepository_Factory(ignoredFileFolderNetworkGatewayProvider);
    }

    public static DefaultIgnoredFileFolderRepository newInstance(IgnoredFileFolderNetworkGateway ignoredFileFolderNetworkGateway) {
        return new DefaultIgnoredFileFolderRepository(ignoredFileFolderNetworkGateway);
    }

    @Override
    public DefaultIgnoredFileFolderRepository get() {
        // Returns a new repository on each call. If the provider yields an object that is not an
        // IgnoredFileFolderNetworkGateway, the cast throws ClassCastException here.
        return newInstance((IgnoredFileFolderNetworkGateway) this.ignoredFileFolderNetworkGatewayProvider.get());
    }
}
