package com.soltetec.diskpanda.feature.share.impl.di

import com.soltetec.diskpanda.feature.share.api.bridge.UnSharedStore
import com.soltetec.diskpanda.feature.share.impl.bridge.UnSharedStoreImpl
import dagger.Binds
import dagger.Module

/**
 * UnSharedStore requests resolve to UnSharedStoreImpl.
 */
@Module
abstract class UnSharedStoreModule {
    @Binds
    abstract fun bindUnSharedStore(impl: UnSharedStoreImpl): UnSharedStore
}
