/*
 * Supplies DefaultSharedLinkFilesRepository to Dagger. create captures a provider of
 * SharedLinkFilesNetworkGateway, and get pulls a gateway from it and builds the repository through
 * newInstance.
 */
package com.soltetec.diskpanda.core.data.account.repository;

import com.soltetec.diskpanda.core.data.account.source.SharedLinkFilesNetworkGateway;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultSharedLinkFilesRepository_Factory implements Factory {
    /**
     * The provider is resolved on every get rather than once, so the factory itself never holds a
     * gateway instance.
     */
    private final Provider sharedLinkFilesNetworkGatewayProvider;

    private DefaultSharedLinkFilesRepository_Factory(Provider sharedLinkFilesNetworkGatewayProvider) {
        this.sharedLinkFilesNetworkGatewayProvider = sharedLinkFilesNetworkGatewayProvider;
    }

    public static DefaultSharedLinkFilesRepository_Factory create(Provider sharedLinkFilesNetworkGatewayProvider) {
        return new DefaultSharedLinkFilesRepository_Factory(sharedLinkFilesNetworkGatewayProvider);
    }

    public static DefaultSharedLinkFilesRepository newInstance(SharedLinkFilesNetworkGateway sharedLinkFilesNetworkGateway) {
        return new DefaultSharedLinkFilesRepository(sharedLinkFilesNetworkGateway);
    }

    @Override
    public DefaultSharedLinkFilesRepository get() {
        // No instance is cached, so two calls give two repositories.
        return newInstance((SharedLinkFilesNetworkGateway) this.sharedLinkFilesNetworkGatewayProvider.get());
    }
}
