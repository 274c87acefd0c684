package com.soltetec.diskpanda.core.data.account.repository;

import com.soltetec.diskpanda.core.data.account.source.NotificationsNetworkGateway;

import hq.e_2;

/**
 * Supplies DefaultNotificationsRepository instances from a provider of
 * NotificationsNetworkGateway; no instance is reused.
 */
public final class DefaultNotificationsRepository_Factory implements e_2 {
    private final e_2 notificationsNetworkGatewayProvider;

    private DefaultNotificationsRepository_Factory(e_2 notificationsNetworkGatewayProvider) {
        this.notificationsNetworkGatewayProvider = notificationsNetworkGatewayProvider;
    }

    public static DefaultNotificationsRepository_Factory create(e_2 notificationsNetworkGatewayProvider) {
        return new DefaultNotificationsRepository_Factory(notificationsNetworkGatewayProvider);
    }

    public static DefaultNotificationsRepository newInstance(NotificationsNetworkGateway notificationsNetworkGateway) {
        return new DefaultNotificationsRepository(notificationsNetworkGateway);
    }

    @Override
    public DefaultNotificationsRepository get() {
        // Unchecked cast of the raw provider's value; a provider of another type throws
        // ClassCastException when get() runs.
        return newInstance((NotificationsNetworkGateway) this.notificationsNetworkGatewayProvider.get());
    }
}
