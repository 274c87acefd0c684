/*
 * Dagger factory that turns a NotificationsNetworkGateway, fetched from a stored provider, into a
 * new DefaultNotificationsRepository on each get call via newInstance.
 */
package com.soltetec.diskpanda.core.data.account.repository;

import com.soltetec.diskpanda.core.data.account.source.NotificationsNetworkGateway;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultNotificationsRepository_Factory implements Factory {
    private final Provider notificationsNetworkGatewayProvider;

    private DefaultNotificationsRepository_Factory(Provider notificationsNetworkGatewayProvider) {
        this.notificationsNetworkGatewayProvider = notificationsNetworkGatewayProvider;
    }

    public static DefaultNotificationsRepository_Factory create(Provider notificationsNetworkGatewayProvider) {
        return new DefaultNotificationsRepository_Factory(notificationsNetworkGatewayProvider);
    }

    /**
     * A direct construction path that needs no provider; get delegates here after resolving the
     * gateway.
     */
    public static DefaultNotificationsRepository newInstance(NotificationsNetworkGateway notificationsNetworkGateway) {
        return new DefaultNotificationsRepository(notificationsNetworkGateway);
    }

    @Override
    public DefaultNotificationsRepository get() {
        // The raw Provider returns Object, hence the cast; a binding of the wrong type fails here
        // with ClassCastException.
        return newInstance((NotificationsNetworkGateway) this.notificationsNetworkGatewayProvider.get());
    }
}
