package com.soltetec.diskpanda.feature.share.impl.di

import com.soltetec.diskpanda.feature.share.api.bridge.ShareMemberDetailStore
import com.soltetec.diskpanda.feature.share.impl.bridge.ShareMemberDetailStoreImpl
import dagger.Binds
import dagger.Module

/**
 * Binds the member detail store interface to ShareMemberDetailStoreImpl for injection.
 */
@Module
abstract class ShareMemberDetailStoreModule {
    @Binds
    abstract fun bindShareMemberDetailStore(impl: ShareMemberDetailStoreImpl): ShareMemberDetailStore
}
