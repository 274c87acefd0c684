package com.soltetec.diskpanda.core.data.account.repository;

import com.soltetec.diskpanda.core.data.account.source.NewsCenterNetworkGateway;

import hq.e_2;

/**
 * Supplies DefaultNewsCenterRepository instances; newInstance() lets callers build one directly
 * from an existing gateway.
 */
public final class DefaultNewsCenterRepository_Factory implements e_2 {
    private final e_2 newsCenterNetworkGatewayProvider;

    private DefaultNewsCenterRepository_Factory(e_2 newsCenterNetworkGatewayProvider) {
        this.newsCenterNetworkGatewayProvider = newsCenterNetworkGatewayProvider;
    }

    public static DefaultNewsCenterRepository_Factory create(e_2 newsCenterNetworkGatewayProvider) {
        return new DefaultNewsCenterRepository_Factory(newsCenterNetworkGatewayProvider);
    }

    public static DefaultNewsCenterRepository newInstance(NewsCenterNetworkGateway newsCenterNetworkGateway) {
        return new DefaultNewsCenterRepository(newsCenterNetworkGateway);
    }

    @Override
    public DefaultNewsCenterRepository get() {
        // Fetches the gateway per call and casts it; a mismatched provider throws
        // ClassCastException at this point.
        return newInstance((NewsCenterNetworkGateway) this.newsCenterNetworkGatewayProvider.get());
    }
}
