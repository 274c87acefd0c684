/*
 * Binds a factory rather than a store: consumers inject HomeFileListStore.Factory, implemented by
 * HomeFileListStoreFactoryImpl, instead of receiving a store instance from the graph.
 */
package com.soltetec.diskpanda.feature.file.impl.di

import com.soltetec.diskpanda.feature.file.api.bridge.HomeFileListStore
import com.soltetec.diskpanda.feature.file.impl.bridge.HomeFileListStoreFactoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class HomeFileListStoreModule{
    @Binds
    abstract fun bindHomeFileListStoreFactory(impl: HomeFileListStoreFactoryImpl): HomeFileListStore.Factory
}
