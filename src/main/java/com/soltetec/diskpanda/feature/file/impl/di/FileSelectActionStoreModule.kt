/*
 * Binds FileSelectActionStore to FileSelectActionStoreImpl for injection across the singleton
 * component.
 */
package com.soltetec.diskpanda.feature.file.impl.di

import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionStore
import com.soltetec.diskpanda.feature.file.impl.bridge.FileSelectActionStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class FileSelectActionStoreModule {
    /**
     * This is a separate binding from FileSelectStore in FileSelectStoreModule, and the two have
     * separate impl classes.
     */
    @Binds
    abstract fun bindFileSelectActionStore(impl: FileSelectActionStoreImpl): FileSelectActionStore
}
