package com.soltetec.diskpanda.core.data.account.repository;

import com.soltetec.diskpanda.core.data.account.source.TransactionsNetworkGateway;

import hq.e_2;

/**
 * Supplies DefaultTransactionsRepository instances; holds only the gateway provider and caches
 * nothing.
 */
public final class DefaultTransactionsRepository_Factory implements e_2 {
    private final e_2 transactionsNetworkGatewayProvider;

    private DefaultTransactionsRepository_Factory(e_2 transactionsNetworkGatewayProvider) {
        this.transactionsNetworkGatewayProvider = transactionsNetworkGatewayProvider;
    }

    public static DefaultTransactionsRepository_Factory create(e_2 transactionsNetworkGatewayProvider) {
        return new DefaultTransactionsRepository_Factory(transactionsNetworkGatewayProvider);
    }

    public static DefaultTransactionsRepository newInstance(TransactionsNetworkGateway transactionsNetworkGateway) {
        return new DefaultTransactionsRepository(transactionsNetworkGateway);
    }

    @Override
    public DefaultTransactionsRepository get() {
        // Unchecked cast of the provider result; a provider of another type throws
        // ClassCastException on get().
        return newInstance((TransactionsNetworkGateway) this.transactionsNetworkGatewayProvider.get());
    }
}
