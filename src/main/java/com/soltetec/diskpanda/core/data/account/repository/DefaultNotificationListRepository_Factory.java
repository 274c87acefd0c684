/*
 * Creates DefaultNotificationListRepository instances for Dagger. It holds a provider of
 * NotificationListNetworkGateway; get asks it for a gateway and hands that to newInstance, which
 * invokes the repository constructor.
 */
package com.soltetec.diskpanda.core.data.account.repository;

import com.soltetec.diskpanda.core.data.account.source.NotificationListNetworkGateway;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultNotificationListRepository_Factory implements Factory {
    private final Provider notificationListNetworkGatewayProvider;

    private DefaultNotificationListRepository_Factory(Provider notificationListNetworkGatewayProvider) {
        this.notificationListNetworkGatewayProvider = notificationListNetworkGatewayProvider;
    }

    /**
     * This is the sole entry point for making the factory, since the constructor is private; the
     * provider is stored as it is.
     */
    public static DefaultNotificationListRepository_Factory create(Provider notificationListNetworkGatewayProvider) {
        return new DefaultNotificationListRepository_Factory(notificationListNetworkGatewayProvider);
    }

    public static DefaultNotificationListRepository newInstance(NotificationListNetworkGateway notificationListNetworkGateway) {
        return new DefaultNotificationListRepository(notificationListNetworkGateway);
    }

    @Override
    public DefaultNotificationListRepository get() {
        // Each get builds a separate repository, and whether the gateway is shared is decided by
        // the provider.
        return newInstance((NotificationListNetworkGateway) this.notificationListNetworkGatewayProvider.get());
    }
}
