package com.soltetec.diskpanda.core.data.account.repository;

import com.soltetec.diskpanda.core.data.account.source.TrafficFlowNetworkGateway;

import hq.e_2;

/**
 * Supplies DefaultTrafficFlowRepository instances from a provider of TrafficFlowNetworkGateway,
 * building a new one per call.
 */
public final class DefaultTrafficFlowRepository_Factory implements e_2 {
    private final e_2 trafficFlowNetworkGatewayProvider;

    private DefaultTrafficFlowRepository_Factory(e_2 trafficFlowNetworkGatewayProvider) {
        this.trafficFlowNetworkGatewayProvider = trafficFlowNetworkGatewayProvider;
    }

    public static DefaultTrafficFlowRepository_Factory create(e_2 trafficFlowNetworkGatewayProvider) {
        return new DefaultTrafficFlowRepository_Factory(trafficFlowNetworkGatewayProvider);
    }

    public static DefaultTrafficFlowRepository newInstance(TrafficFlowNetworkGateway trafficFlowNetworkGateway) {
        return new DefaultTrafficFlowRepository(trafficFlowNetworkGateway);
    }

    @Override
    public DefaultTrafficFlowRepository get() {
        // Raw provider value is cast; a wrong binding is only caught here, as ClassCastException.
        return newInstance((TrafficFlowNetworkGateway) this.trafficFlowNetworkGatewayProvider.get());
    }
}
