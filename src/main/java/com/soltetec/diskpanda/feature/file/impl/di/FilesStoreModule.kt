/*
 * Lets anything in the singleton component inject FilesStore and receive FilesStoreImpl.
 */
package com.soltetec.diskpanda.feature.file.impl.di

import com.soltetec.diskpanda.feature.file.api.bridge.FilesStore
import com.soltetec.diskpanda.feature.file.impl.bridge.FilesStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class FilesStoreModule {
    /**
     * Dagger rejects this binding if FilesStoreImpl does not implement FilesStore.
     */
    @Binds
    abstract fun bindFilesStore(impl: FilesStoreImpl): FilesStore
}
