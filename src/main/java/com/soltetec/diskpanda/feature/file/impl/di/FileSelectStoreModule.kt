/*
 * Makes FileSelectStore resolvable in the singleton Hilt graph by delegating to
 * FileSelectStoreImpl.
 */
package com.soltetec.diskpanda.feature.file.impl.di

import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectStore
import com.soltetec.diskpanda.feature.file.impl.bridge.FileSelectStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class FileSelectStoreModule {
    /**
     * Dagger, not app code, implements this abstract method.
     */
    @Binds
    abstract fun bindFileSelectStore(impl: FileSelectStoreImpl): FileSelectStore
}
