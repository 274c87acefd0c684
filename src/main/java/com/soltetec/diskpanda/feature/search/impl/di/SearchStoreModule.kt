/*
 * Maps the two search store interfaces to their implementations in the singleton graph, so anyone
 * injecting SearchStore or SearchChannelUserStore receives the matching impl class.
 */
package com.soltetec.diskpanda.feature.search.impl.di

import com.soltetec.diskpanda.feature.search.api.bridge.SearchChannelUserStore
import com.soltetec.diskpanda.feature.search.api.bridge.SearchStore
import com.soltetec.diskpanda.feature.search.impl.bridge.SearchChannelUserStoreImpl
import com.soltetec.diskpanda.feature.search.impl.bridge.SearchStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class SearchStoreModule {

    @Binds
    internal abstract fun bindSearchStore(impl: SearchStoreImpl): SearchStore

    @Binds
    abstract fun bindSearchChannelUserStore(impl: SearchChannelUserStoreImpl): SearchChannelUserStore
}
