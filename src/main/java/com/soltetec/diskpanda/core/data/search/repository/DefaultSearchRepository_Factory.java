/*
 * Builds DefaultSearchRepository instances on demand. The factory holds the one
 * SearchNetworkGateway provider given to create, and get asks it for a gateway on every call
 * before handing that gateway to newInstance.
 */
package com.soltetec.diskpanda.core.data.search.repository;

import com.soltetec.diskpanda.core.data.search.source.SearchNetworkGateway;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultSearchRepository_Factory implements Factory {
    private final Provider searchNetworkGatewayProvider;

    private DefaultSearchRepository_Factory(Provider searchNetworkGatewayProvider) {
        this.searchNetworkGatewayProvider = searchNetworkGatewayProvider;
    }

    public static DefaultSearchRepository_Factory create(Provider searchNetworkGatewayProvider) {
        return new DefaultSearchRepository_Factory(searchNetworkGatewayProvider);
    }

    /**
     * newInstance skips the provider, so a caller that already holds a gateway can build the
     * repository directly.
     */
    public static DefaultSearchRepository newInstance(SearchNetworkGateway searchNetworkGateway) {
        return new DefaultSearchRepository(searchNetworkGateway);
    }

    @Override
    public DefaultSearchRepository get() {
        return newInstance((SearchNetworkGateway) this.searchNetworkGatewayProvider.get());
    }
}
