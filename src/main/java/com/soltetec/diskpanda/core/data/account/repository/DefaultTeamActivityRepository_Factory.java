/*
 * Builds DefaultTeamActivityRepository for Dagger from a ShareFileUpdateNetworkGateway. create
 * stores the gateway provider, and get resolves it and calls newInstance.
 */
package com.soltetec.diskpanda.core.data.account.repository;

import com.soltetec.diskpanda.core.data.account.source.ShareFileUpdateNetworkGateway;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultTeamActivityRepository_Factory implements Factory {
    private final Provider shareFileUpdateNetworkGatewayProvider;

    private DefaultTeamActivityRepository_Factory(Provider shareFileUpdateNetworkGatewayProvider) {
        this.shareFileUpdateNetworkGatewayProvider = shareFileUpdateNetworkGatewayProvider;
    }

    public static DefaultTeamActivityRepository_Factory create(Provider shareFileUpdateNetworkGatewayProvider) {
        return new DefaultTeamActivityRepository_Factory(shareFileUpdateNetworkGatewayProvider);
    }

    /**
     * The gateway is passed straight to the repository's one-argument constructor.
     */
    public static DefaultTeamActivityRepository newInstance(ShareFileUpdateNetworkGateway shareFileUpdateNetworkGateway) {
        return new DefaultTeamActivityRepository(shareFileUpdateNetworkGateway);
    }

    @Override
    public DefaultTeamActivityRepository get() {
        // Returns a fresh repository per call, with the gateway cast from the raw provider result.
        return newInstance((ShareFileUpdateNetworkGateway) this.shareFileUpdateNetworkGatewayProvider.get());
    }
}
