/*
 * Resolves HomeDirectoryManagerStore to HomeDirectoryManagerStoreImpl for every injection site in
 * the singleton Hilt component.
 */
package com.soltetec.diskpanda.feature.file.impl.di

import com.soltetec.diskpanda.feature.file.api.bridge.HomeDirectoryManagerStore
import com.soltetec.diskpanda.feature.file.impl.bridge.HomeDirectoryManagerStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class HomeDirectoryManagerStoreModule {
    @Binds
    abstract fun bindHomeDirectoryManagerStore(impl: HomeDirectoryManagerStoreImpl): HomeDirectoryManagerStore
}
