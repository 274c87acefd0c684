/*
 * Makes RecentStore injectable across the singleton component by delegating to RecentStoreImpl.
 */
package com.soltetec.diskpanda.feature.file.impl.di

import com.soltetec.diskpanda.feature.file.api.bridge.RecentStore
import com.soltetec.diskpanda.feature.file.impl.bridge.RecentStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RecentStoreModule {
    /**
     * Dagger writes the delegation, and the method body stays abstract.
     */
    @Binds
    abstract fun bindRecentStore(impl: RecentStoreImpl): RecentStore
}
