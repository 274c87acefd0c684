/*
 * Makes FileMoreActionStore injectable in the singleton component, backed by
 * FileMoreActionStoreImpl.
 */
package com.soltetec.diskpanda.feature.file.impl.di

import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionStore
import com.soltetec.diskpanda.feature.file.impl.bridge.FileMoreActionStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class FileMoreActionStoreModule {
    /**
     * Swapping the implementation only requires changing the parameter type here.
     */
    @Binds
    abstract fun bindFileMoreActionStore(impl: FileMoreActionStoreImpl): FileMoreActionStore
}
