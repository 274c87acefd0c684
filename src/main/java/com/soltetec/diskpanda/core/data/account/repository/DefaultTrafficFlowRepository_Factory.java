/*
 * Dagger factory for DefaultTrafficFlowRepository. It keeps a TrafficFlowNetworkGateway provider
 * and, on each get, resolves it and constructs the repository through newInstance.
 */
package com.soltetec.diskpanda.core.data.account.repository;

import com.soltetec.diskpanda.core.data.account.source.TrafficFlowNetworkGateway;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultTrafficFlowRepository_Factory implements Factory {
    private final Provider trafficFlowNetworkGatewayProvider;

    private DefaultTrafficFlowRepository_Factory(Provider trafficFlowNetworkGatewayProvider) {
        this.trafficFlowNetworkGatewayProvider = trafficFlowNetworkGatewayProvider;
    }

    /**
     * A static creator is needed because the constructor is private; it only wraps the provider
     * and resolves nothing yet.
     */
    public static DefaultTrafficFlowRepository_Factory create(Provider trafficFlowNetworkGatewayProvider) {
        return new DefaultTrafficFlowRepository_Factory(trafficFlowNetworkGatewayProvider);
    }

    public static DefaultTrafficFlowRepository newInstance(TrafficFlowNetworkGateway trafficFlowNetworkGateway) {
        return new DefaultTrafficFlowRepository(trafficFlowNetworkGateway);
    }

    @Override
    public DefaultTrafficFlowRepository get() {
        // Each call yields a distinct repository instance.
        return newInstance((TrafficFlowNetworkGateway) this.trafficFlowNetworkGatewayProvider.get());
    }
}
