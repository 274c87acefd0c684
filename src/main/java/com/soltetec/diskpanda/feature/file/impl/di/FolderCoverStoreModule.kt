/*
 * Binds the folder cover store interface to FolderCoverStoreImpl in the app-wide Hilt component.
 */
package com.soltetec.diskpanda.feature.file.impl.di

import com.soltetec.diskpanda.feature.file.api.bridge.FolderCoverStore
import com.soltetec.diskpanda.feature.file.impl.bridge.FolderCoverStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class FolderCoverStoreModule {

    /**
     * FolderCoverRouterPort is bound separately in PresentationRouterProvidesModule, so the store
     * and its router resolve independently.
     */
    @Binds
    abstract fun bindFolderCoverStore(impl: FolderCoverStoreImpl): FolderCoverStore
}
