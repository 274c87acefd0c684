/*
 * Maps ShareToUserStore to ShareToUserStoreImpl in the application-wide Hilt component.
 */
package com.soltetec.diskpanda.feature.share.impl.di

import com.soltetec.diskpanda.feature.share.api.bridge.ShareToUserStore
import com.soltetec.diskpanda.feature.share.impl.bridge.ShareToUserStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ShareToUserStoreModule {
    /**
     * The internal modifier narrows only who can see this method; every injection site in the
     * component can still use the binding.
     */
    @Binds
    internal abstract fun bindShareToUserStore(impl: ShareToUserStoreImpl): ShareToUserStore
}
