/*
 * Builds DefaultHideFileRepository for Dagger from a HideFileNetworkGateway supplied by a
 * provider. create stores the provider, and get resolves it and delegates to newInstance.
 */
package com.soltetec.diskpanda.core.data.account.repository;

import com.soltetec.diskpanda.core.data.account.source.HideFileNetworkGateway;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultHideFileRepository_Factory implements Factory {
    private final Provider hideFileNetworkGatewayProvider;

    private DefaultHideFileRepository_Factory(Provider hideFileNetworkGatewayProvider) {
        this.hideFileNetworkGatewayProvider = hideFileNetworkGatewayProvider;
    }

    public static DefaultHideFileRepository_Factory create(Provider hideFileNetworkGatewayProvider) {
        return new DefaultHideFileRepository_Factory(hideFileNetworkGatewayProvider);
    }

    public static DefaultHideFileRepository newInstance(HideFileNetworkGateway hideFileNetworkGateway) {
        return new DefaultHideFileRepository(hideFileNetworkGateway);
    }

    @Override
    public DefaultHideFileRepository get() {
        // The provider is read on each call rather than in the constructor, so every get makes a
        // new repository. The cast turns the raw Object into the gateway type.
        return newInstance((HideFileNetworkGateway) this.hideFileNetworkGatewayProvider.get());
    }
}
