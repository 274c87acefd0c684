/*
 * Maps OutOfMemoryStore to OutOfMemoryStoreImpl in the singleton Hilt component.
 */
package com.soltetec.diskpanda.feature.file.impl.di

import com.soltetec.diskpanda.feature.file.api.bridge.OutOfMemoryStore
import com.soltetec.diskpanda.feature.file.impl.bridge.OutOfMemoryStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class OutOfMemoryStoreModule {
    /**
     * Its router counterpart, OutOfMemoryRouterPort, is bound in
     * DialogOverlayRouterProvidesModule.
     */
    @Binds
    abstract fun bindOutOfMemoryStore(impl: OutOfMemoryStoreImpl): OutOfMemoryStore
}
