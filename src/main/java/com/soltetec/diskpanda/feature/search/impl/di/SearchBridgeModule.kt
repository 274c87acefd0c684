/*
 * Maps four search bridge interfaces to their implementation classes so Hilt can inject the
 * interfaces from the app-wide singleton graph; each @Binds method only declares a type mapping
 * and is never called.
 */
package com.soltetec.diskpanda.feature.search.impl.di

import com.soltetec.diskpanda.core.data.search.source.SearchNetworkGateway
import com.soltetec.diskpanda.feature.search.api.bridge.SearchFileInfoPort
import com.soltetec.diskpanda.feature.search.api.bridge.SearchRuntimePort
import com.soltetec.diskpanda.feature.search.api.bridge.SearchStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.search.impl.bridge.SearchFileInfoPortImpl
import com.soltetec.diskpanda.feature.search.impl.bridge.SearchRuntimePortImpl
import com.soltetec.diskpanda.feature.search.impl.bridge.SearchStackNavEntriesRegisterHostPortImpl
import com.soltetec.diskpanda.feature.search.impl.bridge.network.SearchNetworkGatewayImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Because the module is installed in SingletonComponent, these bindings reach every child
 * component, and each injection gets a new instance unless the implementation class carries its
 * own scope.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class SearchBridgeModule {
    @Binds
    abstract fun bindSearchRuntimePort(impl: SearchRuntimePortImpl): SearchRuntimePort

    @Binds
    abstract fun bindSearchNetworkGateway(impl: SearchNetworkGatewayImpl): SearchNetworkGateway

    @Binds
    abstract fun bindSearchFileInfoPort(impl: SearchFileInfoPortImpl): SearchFileInfoPort

    /**
     * The internal modifier only restricts Kotlin callers of this method; Hilt still exposes the
     * SearchStackNavEntriesRegisterHostPort binding.
     */
    @Binds
    internal abstract fun bindSearchStackNavEntriesRegisterHostPort(impl: SearchStackNavEntriesRegisterHostPortImpl): SearchStackNavEntriesRegisterHostPort
}
