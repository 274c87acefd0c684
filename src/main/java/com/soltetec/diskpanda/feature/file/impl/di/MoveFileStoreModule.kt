/*
 * Puts MoveFileStore.Factory, not a MoveFileStore instance, into the singleton graph, backed by
 * MoveFileStoreFactoryImpl.
 */
package com.soltetec.diskpanda.feature.file.impl.di

import com.soltetec.diskpanda.feature.file.api.bridge.MoveFileStore
import com.soltetec.diskpanda.feature.file.impl.bridge.MoveFileStoreFactoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class MoveFileStoreModule {

    /**
     * The factory is what gets bound here, so store instances are not handed out by this module.
     */
    @Binds
    abstract fun bindMoveFileStoreFactory(impl: MoveFileStoreFactoryImpl): MoveFileStore.Factory
}
