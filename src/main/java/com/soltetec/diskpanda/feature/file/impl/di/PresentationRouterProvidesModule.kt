/*
 * Binds three presentation router ports (file history, share inner file and folder cover) to their
 * impls in the singleton component, letting screens inject navigation contracts by interface. Each
 * binding is independent and unscoped here, and their order does not matter.
 */
package com.soltetec.diskpanda.feature.file.impl.di

import com.soltetec.diskpanda.feature.file.api.bridge.FileHistoryRouterPort
import com.soltetec.diskpanda.feature.file.api.bridge.FolderCoverRouterPort
import com.soltetec.diskpanda.feature.file.api.bridge.ShareInnerFileRouterPort
import com.soltetec.diskpanda.feature.file.impl.bridge.FileHistoryRouterPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.FolderCoverRouterPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.ShareInnerFileRouterPortImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class PresentationRouterProvidesModule {
    @Binds
    abstract fun bindFileHistoryRouterPort(impl: FileHistoryRouterPortImpl): FileHistoryRouterPort

    @Binds
    abstract fun bindShareInnerFileRouterPort(impl: ShareInnerFileRouterPortImpl): ShareInnerFileRouterPort

    /**
     * FolderCoverRouterPort here and FolderCoverStore in FolderCoverStoreModule are separate
     * bindings with separate impl classes.
     */
    @Binds
    abstract fun bindFolderCoverRouterPort(impl: FolderCoverRouterPortImpl): FolderCoverRouterPort
}
