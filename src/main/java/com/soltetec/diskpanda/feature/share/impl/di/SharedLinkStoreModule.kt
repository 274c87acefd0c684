package com.soltetec.diskpanda.feature.share.impl.di

import com.soltetec.diskpanda.feature.share.api.bridge.SharedLinkStore
import com.soltetec.diskpanda.feature.share.impl.bridge.SharedLinkStoreImpl
import dagger.Binds
import dagger.Module

/**
 * Binds SharedLinkStore to SharedLinkStoreImpl for the share feature.
 */
@Module
abstract class SharedLinkStoreModule {
    @Binds
    abstract fun bindSharedLinkStore(impl: SharedLinkStoreImpl): SharedLinkStore
}
