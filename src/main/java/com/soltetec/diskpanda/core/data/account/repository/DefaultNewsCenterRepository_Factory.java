/*
 * Dagger factory for DefaultNewsCenterRepository. create wraps a provider of
 * NewsCenterNetworkGateway, and get resolves that provider and passes the gateway to newInstance.
 */
package com.soltetec.diskpanda.core.data.account.repository;

import com.soltetec.diskpanda.core.data.account.source.NewsCenterNetworkGateway;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultNewsCenterRepository_Factory implements Factory {
    /**
     * This stays unresolved until get runs, so the gateway is looked up only when a repository is
     * requested.
     */
    private final Provider newsCenterNetworkGatewayProvider;

    private DefaultNewsCenterRepository_Factory(Provider newsCenterNetworkGatewayProvider) {
        this.newsCenterNetworkGatewayProvider = newsCenterNetworkGatewayProvider;
    }

    public static DefaultNewsCenterRepository_Factory create(Provider newsCenterNetworkGatewayProvider) {
        return new DefaultNewsCenterRepository_Factory(newsCenterNetworkGatewayProvider);
    }

    public static DefaultNewsCenterRepository newInstance(NewsCenterNetworkGateway newsCenterNetworkGateway) {
        return new DefaultNewsCenterRepository(newsCenterNetworkGateway);
    }

    @Override
    public DefaultNewsCenterRepository get() {
        // Returns a new repository per call; the cast adapts the raw provider's Object result.
        return newInstance((NewsCenterNetworkGateway) this.newsCenterNetworkGatewayProvider.get());
    }
}
