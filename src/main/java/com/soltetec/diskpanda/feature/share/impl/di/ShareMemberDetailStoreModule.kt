/*
 * Maps ShareMemberDetailStore to ShareMemberDetailStoreImpl in the application-wide Hilt
 * component.
 */
package com.soltetec.diskpanda.feature.share.impl.di

import com.soltetec.diskpanda.feature.share.api.bridge.ShareMemberDetailStore
import com.soltetec.diskpanda.feature.share.impl.bridge.ShareMemberDetailStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ShareMemberDetailStoreModule {
    /**
     * This method is abstract and has no body; Dagger reads the parameter type as the
     * implementation to construct and inject.
     */
    @Binds
    abstract fun bindShareMemberDetailStore(impl: ShareMemberDetailStoreImpl): ShareMemberDetailStore
}
