/*
 * Maps SharedLinkStore to SharedLinkStoreImpl in the application-wide Hilt component.
 */
package com.soltetec.diskpanda.feature.share.impl.di

import com.soltetec.diskpanda.feature.share.api.bridge.SharedLinkStore
import com.soltetec.diskpanda.feature.share.impl.bridge.SharedLinkStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class SharedLinkStoreModule {
    /**
     * The internal modifier hides the method, not the binding: SharedLinkStore stays injectable
     * across the singleton component.
     */
    @Binds
    internal abstract fun bindSharedLinkStore(impl: SharedLinkStoreImpl): SharedLinkStore
}
