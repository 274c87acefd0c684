/*
 * Binds three file-history contracts (the store, a refresh port and an action store) to their
 * impls in the singleton component. They are separate interfaces with separate impl classes.
 * Whether they share state therefore depends on those classes and their scopes, not on this
 * module.
 */
package com.soltetec.diskpanda.feature.file.impl.di

import com.soltetec.diskpanda.feature.file.api.bridge.FileHistoryActionStore
import com.soltetec.diskpanda.feature.file.api.bridge.FileHistoryRefreshPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileHistoryStore
import com.soltetec.diskpanda.feature.file.impl.bridge.FileHistoryActionStoreImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.FileHistoryRefreshPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.FileHistoryStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class FileHistoryStoreModule {
    @Binds
    abstract fun bindFileHistoryStore(impl: FileHistoryStoreImpl): FileHistoryStore

    @Binds
    abstract fun bindFileHistoryRefreshPort(impl: FileHistoryRefreshPortImpl): FileHistoryRefreshPort

    @Binds
    abstract fun bindFileHistoryActionStore(impl: FileHistoryActionStoreImpl): FileHistoryActionStore
}
