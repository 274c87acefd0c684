/*
 * Binds ShareFileListStore.Factory to ShareFileListStoreFactoryImpl, so callers get a factory for
 * share-list stores rather than a single store from the graph.
 */
package com.soltetec.diskpanda.feature.file.impl.di

import com.soltetec.diskpanda.feature.file.api.bridge.ShareFileListStore
import com.soltetec.diskpanda.feature.file.impl.bridge.ShareFileListStoreFactoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ShareFileListStoreModule {
    /**
     * This follows the same factory binding pattern as the home file list and move-file modules.
     */
    @Binds
    abstract fun bindShareFileListStoreFactory(impl: ShareFileListStoreFactoryImpl): ShareFileListStore.Factory
}
