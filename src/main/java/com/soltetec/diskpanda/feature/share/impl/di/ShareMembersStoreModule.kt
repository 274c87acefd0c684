/*
 * Maps ShareMembersStore to ShareMembersStoreImpl in the singleton Hilt component.
 */
package com.soltetec.diskpanda.feature.share.impl.di

import com.soltetec.diskpanda.feature.share.api.bridge.ShareMembersStore
import com.soltetec.diskpanda.feature.share.impl.bridge.ShareMembersStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ShareMembersStoreModule {
    /**
     * The implementation needs a Dagger-injectable constructor, otherwise the generated graph
     * fails to compile.
     */
    @Binds
    abstract fun bindShareMembersStore(impl: ShareMembersStoreImpl): ShareMembersStore
}
