/*
 * Dagger factory for DefaultHideFilePasswordRepository. It keeps a provider of
 * HideFilePasswordNetworkGateway, and get fetches one gateway and hands it to newInstance.
 */
package com.soltetec.diskpanda.core.data.account.repository;

import com.soltetec.diskpanda.core.data.account.source.HideFilePasswordNetworkGateway;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultHideFilePasswordRepository_Factory implements Factory {
    private final Provider hideFilePasswordNetworkGatewayProvider;

    private DefaultHideFilePasswordRepository_Factory(Provider hideFilePasswordNetworkGatewayProvider) {
        this.hideFilePasswordNetworkGatewayProvider = hideFilePasswordNetworkGatewayProvider;
    }

    public static DefaultHideFilePasswordRepository_Factory create(Provider hideFilePasswordNetworkGatewayProvider) {
        return new DefaultHideFilePasswordRepository_Factory(hideFilePasswordNetworkGatewayProvider);
    }

    /**
     * Takes the gateway directly, so it can build a repository without any provider; get also goes
     * through this method.
     */
    public static DefaultHideFilePasswordRepository newInstance(HideFilePasswordNetworkGateway hideFilePasswordNetworkGateway) {
        return new DefaultHideFilePasswordRepository(hideFilePasswordNetworkGateway);
    }

    @Override
    public DefaultHideFilePasswordRepository get() {
        // Nothing is cached here, so each get yields a fresh repository, and whether the gateway
        // is shared depends only on what the provider returns.
        return newInstance((HideFilePasswordNetworkGateway) this.hideFilePasswordNetworkGatewayProvider.get());
    }
}
