package com.soltetec.diskpanda.core.data.account.repository;

import com.soltetec.diskpanda.core.data.account.source.MyAccountNetworkGateway;

import hq.e_2;

/**
 * Supplies DefaultMyAccountRepository instances from a provider of MyAccountNetworkGateway,
 * creating a new one on every get().
 */
public final class DefaultMyAccountRepository_Factory implements e_2 {
    private final e_2 myAccountNetworkGatewayProvider;

    private DefaultMyAccountRepository_Factory(e_2 myAccountNetworkGatewayProvider) {
        this.myAccountNetworkGatewayProvider = myAccountNetworkGatewayProvider;
    }

    public static DefaultMyAccountRepository_Factory create(e_2 myAccountNetworkGatewayProvider) {
        return new DefaultMyAccountRepository_Factory(myAccountNetworkGatewayProvider);
    }

    public static DefaultMyAccountRepository newInstance(MyAccountNetworkGateway myAccountNetworkGateway) {
        return new DefaultMyAccountRepository(myAccountNetworkGateway);
    }

    @Override
    public DefaultMyAccountRepository get() {
        // Provider is untyped, so a wrong binding shows up only here as ClassCastException.
        return newInstance((MyAccountNetworkGateway) this.myAccountNetworkGatewayProvider.get());
    }
}
