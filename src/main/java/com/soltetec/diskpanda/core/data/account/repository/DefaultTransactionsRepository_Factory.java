/*
 * Creates DefaultTransactionsRepository instances for Dagger by resolving a stored
 * TransactionsNetworkGateway provider in get and passing the result to newInstance.
 */
package com.soltetec.diskpanda.core.data.account.repository;

import com.soltetec.diskpanda.core.data.account.source.TransactionsNetworkGateway;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultTransactionsRepository_Factory implements Factory {
    private final Provider transactionsNetworkGatewayProvider;

    private DefaultTransactionsRepository_Factory(Provider transactionsNetworkGatewayProvider) {
        this.transactionsNetworkGatewayProvider = transactionsNetworkGatewayProvider;
    }

    public static DefaultTransactionsRepository_Factory create(Provider transactionsNetworkGatewayProvider) {
        return new DefaultTransactionsRepository_Factory(transactionsNetworkGatewayProvider);
    }

    /**
     * Builds the repository from a gateway that has already been resolved, so it can be used
     * without the provider.
     */
    public static DefaultTransactionsRepository newInstance(TransactionsNetworkGateway transactionsNetworkGateway) {
        return new DefaultTransactionsRepository(transactionsNetworkGateway);
    }

    @Override
    public DefaultTransactionsRepository get() {
        // The provider lookup happens on each call, so repeated calls return different
        // repositories; the cast narrows the raw Object.
        return newInstance((TransactionsNetworkGateway) this.transactionsNetworkGatewayProvider.get());
    }
}
