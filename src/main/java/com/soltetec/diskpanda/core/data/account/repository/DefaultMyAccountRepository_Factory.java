/*
 * Produces DefaultMyAccountRepository objects for Dagger, drawing the MyAccountNetworkGateway they
 * need from a stored provider at the moment get is called.
 */
package com.soltetec.diskpanda.core.data.account.repository;

import com.soltetec.diskpanda.core.data.account.source.MyAccountNetworkGateway;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultMyAccountRepository_Factory implements Factory {
    private final Provider myAccountNetworkGatewayProvider;

    private DefaultMyAccountRepository_Factory(Provider myAccountNetworkGatewayProvider) {
        this.myAccountNetworkGatewayProvider = myAccountNetworkGatewayProvider;
    }

    public static DefaultMyAccountRepository_Factory create(Provider myAccountNetworkGatewayProvider) {
        return new DefaultMyAccountRepository_Factory(myAccountNetworkGatewayProvider);
    }

    /**
     * Calls the constructor with the given gateway; get uses this method, so both paths build the
     * repository the same way.
     */
    public static DefaultMyAccountRepository newInstance(MyAccountNetworkGateway myAccountNetworkGateway) {
        return new DefaultMyAccountRepository(myAccountNetworkGateway);
    }

    @Override
    public DefaultMyAccountRepository get() {
        // Each call resolves the provider anew and returns a distinct repository instance.
        return newInstance((MyAccountNetworkGateway) this.myAccountNetworkGatewayProvider.get());
    }
}
