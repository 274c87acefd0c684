package com.soltetec.diskpanda.core.data.account.repository;

import com.soltetec.diskpanda.core.data.account.source.NotificationListNetworkGateway;

import hq.e_2;

/**
 * Supplies DefaultNotificationListRepository instances; the constructor is private, so callers go
 * through create() or newInstance().
 */
public final class DefaultNotificationListRepository_Factory implements e_2 {
    private final e_2 notificationListNetworkGatewayProvider;

    private DefaultNotificationListRepository_Factory(e_2 notificationListNetworkGatewayProvider) {
        this.notificationListNetworkGatewayProvider = notificationListNetworkGatewayProvider;
    }

    public static DefaultNotificationListRepository_Factory create(e_2 notificationListNetworkGatewayProvider) {
        return new DefaultNotificationListRepository_Factory(notificationListNetworkGatewayProvider);
    }

    public static DefaultNotificationListRepository newInstance(NotificationListNetworkGateway notificationListNetworkGateway) {
        return new DefaultNotificationListRepository(notificationListNetworkGateway);
    }

    @Override
    public DefaultNotificationListRepository get() {
        // The raw provider's result is cast, so a wrong binding fails here with
        // ClassCastException, and each call yields a new repository.
        return newInstance((NotificationListNetworkGateway) this.notificationListNetworkGatewayProvider.get());
    }
}
