package com.soltetec.diskpanda.feature.share.impl.di

import com.soltetec.diskpanda.feature.share.api.bridge.ShareDialogStore
import com.soltetec.diskpanda.feature.share.impl.bridge.ShareDialogStoreImpl
import dagger.Binds
import dagger.Module

/**
 * Supplies ShareDialogStoreImpl wherever ShareDialogStore is injected.
 */
@Module
abstract class ShareDialogStoreModule {
    @Binds
    abstract fun bindShareDialogStore(impl: ShareDialogStoreImpl): ShareDialogStore
}
