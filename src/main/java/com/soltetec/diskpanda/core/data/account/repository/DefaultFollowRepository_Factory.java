/*
 * Supplies DefaultFollowRepository instances to Dagger. create wraps a provider of
 * FollowNetworkGateway, and get pulls a gateway from it and passes it to newInstance, which calls
 * the repository constructor.
 */
package com.soltetec.diskpanda.core.data.account.repository;

import com.soltetec.diskpanda.core.data.account.source.FollowNetworkGateway;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultFollowRepository_Factory implements Factory {
    private final Provider followNetworkGatewayProvider;

    private DefaultFollowRepository_Factory(Provider followNetworkGatewayProvider) {
        this.followNetworkGatewayProvider = followNetworkGatewayProvider;
    }

    public static DefaultFollowRepository_Factory create(Provider followNetworkGatewayProvider) {
        return new DefaultFollowRepository_Factory(followNetworkGatewayProvider);
    }

    public static DefaultFollowRepository newInstance(FollowNetworkGateway followNetworkGateway) {
        return new DefaultFollowRepository(followNetworkGateway);
    }

    @Override
    public DefaultFollowRepository get() {
        // Every call asks the provider again and builds a new repository. The cast is needed
        // because the raw Provider returns Object.
        return newInstance((FollowNetworkGateway) this.followNetworkGatewayProvider.get());
    }
}
