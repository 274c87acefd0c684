/*
 * Maps ShareDialogStore to ShareDialogStoreImpl, so injecting the interface yields the
 * implementation anywhere in the singleton component.
 */
package com.soltetec.diskpanda.feature.share.impl.di

import com.soltetec.diskpanda.feature.share.api.bridge.ShareDialogStore
import com.soltetec.diskpanda.feature.share.impl.bridge.ShareDialogStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ShareDialogStoreModule {
    /**
     * A second binding of ShareDialogStore anywhere in the graph would be a duplicate and fail the
     * build.
     */
    @Binds
    abstract fun bindShareDialogStore(impl: ShareDialogStoreImpl): ShareDialogStore
}
