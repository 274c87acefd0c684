/*
 * Maps the CopyLinkStore interface to CopyLinkStoreImpl in the singleton Hilt component.
 */
package com.soltetec.diskpanda.feature.share.impl.di

import com.soltetec.diskpanda.feature.share.api.bridge.CopyLinkStore
import com.soltetec.diskpanda.feature.share.impl.bridge.CopyLinkStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class CopyLinkStoreModule {
    /**
     * This binding adds no scope of its own, so whether one instance is shared depends on the
     * implementation class.
     */
    @Binds
    abstract fun bindCopyLinkStore(impl: CopyLinkStoreImpl): CopyLinkStore
}
