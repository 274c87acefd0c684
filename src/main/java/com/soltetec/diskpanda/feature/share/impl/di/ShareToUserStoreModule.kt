package com.soltetec.diskpanda.feature.share.impl.di

import com.soltetec.diskpanda.feature.share.api.bridge.ShareToUserStore
import com.soltetec.diskpanda.feature.share.impl.bridge.ShareToUserStoreImpl
import dagger.Binds
import dagger.Module

/**
 * Injecting ShareToUserStore yields the ShareToUserStoreImpl instance.
 */
@Module
abstract class ShareToUserStoreModule {
    @Binds
    abstract fun bindShareToUserStore(impl: ShareToUserStoreImpl): ShareToUserStore
}
