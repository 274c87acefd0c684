/*
 * Assembles a DefaultOnlineConfigStore from an Android Context, an OnlineConfigRemoteGateway, a
 * CoroutineScope and a FebBoxNetworkEnvironment. create keeps a provider for each of the four. get
 * reads them in that order and passes them to newInstance, which calls the store's constructor
 * with the same order.
 */
package com.soltetec.diskpanda.core.data.settings.repository;

import android.content.Context;

import com.soltetec.diskpanda.core.data.settings.source.OnlineConfigRemoteGateway;
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkEnvironment;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DefaultOnlineConfigStore_Factory implements Factory {
    private final Provider contextProvider;
    private final Provider remoteGatewayProvider;
    /**
     * The four providers match the constructor parameters by position. Because get casts each one
     * to a distinct type, passing them to create in the wrong order fails with ClassCastException
     * on the first get, not at create.
     */
    private final Provider applicationScopeProvider;
    private final Provider networkEnvironmentProvider;

    private DefaultOnlineConfigStore_Factory(Provider contextProvider, Provider remoteGatewayProvider, Provider applicationScopeProvider, Provider networkEnvironmentProvider) {
        this.contextProvider = contextProvider;
        this.remoteGatewayProvider = remoteGatewayProvider;
        this.applicationScopeProvider = applicationScopeProvider;
        this.networkEnvironmentProvider = networkEnvironmentProvider;
    }

    public static DefaultOnlineConfigStore_Factory create(Provider contextProvider, Provider remoteGatewayProvider, Provider applicationScopeProvider, Provider networkEnvironmentProvider) {
        return new DefaultOnlineConfigStore_Factory(contextProvider, remoteGatewayProvider, applicationScopeProvider, networkEnvironmentProvider);
    }

    public static DefaultOnlineConfigStore newInstance(Context context, OnlineConfigRemoteGateway onlineConfigRemoteGateway, CoroutineScope coroutineScope, FebBoxNetworkEnvironment febBoxNetworkEnvironment) {
        return new DefaultOnlineConfigStore(context, onlineConfigRemoteGateway, coroutineScope, febBoxNetworkEnvironment);
    }

    @Override
    public DefaultOnlineConfigStore get() {
        // Each get call constructs a new store and queries every provider again, so collaborators
        // are shared between stores only when their providers return shared objects.
        return newInstance((Context) this.contextProvider.get(), (OnlineConfigRemoteGateway) this.remoteGatewayProvider.get(), (CoroutineScope) this.applicationScopeProvider.get(), (FebBoxNetworkEnvironment) this.networkEnvironmentProvider.get());
    }
}
