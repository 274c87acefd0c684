/*
 * Maps two share store interfaces, OpenShareStore and ShareFilePreviewStore, to their
 * implementation classes in the singleton Hilt component.
 */
package com.soltetec.diskpanda.feature.share.impl.di

import com.soltetec.diskpanda.feature.share.api.bridge.OpenShareStore
import com.soltetec.diskpanda.feature.share.api.bridge.ShareFilePreviewStore
import com.soltetec.diskpanda.feature.share.impl.bridge.OpenShareStoreImpl
import com.soltetec.diskpanda.feature.share.impl.bridge.ShareFilePreviewStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class OpenShareStoreModule {
    @Binds
    abstract fun bindOpenShareStore(impl: OpenShareStoreImpl): OpenShareStore

    /**
     * This is an independent binding; grouping it here does not tie its instance or lifetime to
     * the open-share store above.
     */
    @Binds
    abstract fun bindShareFilePreviewStore(impl: ShareFilePreviewStoreImpl): ShareFilePreviewStore
}
