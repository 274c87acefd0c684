package com.soltetec.diskpanda.feature.search.impl.di

import com.soltetec.diskpanda.feature.search.api.bridge.SearchChannelUserStore
import com.soltetec.diskpanda.feature.search.api.bridge.SearchStore
import com.soltetec.diskpanda.feature.search.impl.bridge.SearchChannelUserStoreImpl
import com.soltetec.diskpanda.feature.search.impl.bridge.SearchStoreImpl
import dagger.Binds
import dagger.Module

/**
 * Binds the search stores to their implementations. Keep each interface bound only once across
 * modules.
 */
@Module
abstract class SearchStoreModule {

    @Binds
    abstract fun bindSearchStore(impl: SearchStoreImpl): SearchStore

    @Binds
    abstract fun bindSearchChannelUserStore(impl: SearchChannelUserStoreImpl): SearchChannelUserStore
}
