package com.soltetec.diskpanda.core.data.search.repository;

import com.soltetec.diskpanda.core.data.search.source.SearchNetworkGateway;

import hq.e_2;

/**
 * Each get call yields a fresh DefaultSearchRepository; the gateway is fetched from its provider
 * only at that point.
 */
public final class DefaultSearchRepository_Factory implements e_2 {
    private final e_2 searchNetworkGatewayProvider;

    private DefaultSearchRepository_Factory(e_2 searchNetworkGatewayProvider) {
        this.searchNetworkGatewayProvider = searchNetworkGatewayProvider;
    }

    public static DefaultSearchRepository_Factory create(e_2 searchNetworkGatewayProvider) {
        return new DefaultSearchRepository_Factory(searchNetworkGatewayProvider);
    }

    public static DefaultSearchRepository newInstance(SearchNetworkGateway searchNetworkGateway) {
        return new DefaultSearchRepository(searchNetworkGateway);
    }

    @Override
    public DefaultSearchRepository get() {
        // A provider yielding a non-SearchNetworkGateway object throws ClassCastException here
        // rather than at create time.
        return newInstance((SearchNetworkGateway) this.searchNetworkGatewayProvider.get());
    }
}
