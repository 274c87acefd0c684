/*
 * Maps UnSharedStore to UnSharedStoreImpl in the singleton Hilt component.
 */
package com.soltetec.diskpanda.feature.share.impl.di

import com.soltetec.diskpanda.feature.share.api.bridge.UnSharedStore
import com.soltetec.diskpanda.feature.share.impl.bridge.UnSharedStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class UnSharedStoreModule {
    /**
     * Dagger never calls this; it uses the parameter type as the implementation to construct.
     */
    @Binds
    internal abstract fun bindUnSharedStore(impl: UnSharedStoreImpl): UnSharedStore
}
