/*
 * Binds StarredPageStore to StarredPageStoreImpl for the singleton Hilt component.
 */
package com.soltetec.diskpanda.feature.file.impl.di

import com.soltetec.diskpanda.feature.file.api.bridge.StarredPageStore
import com.soltetec.diskpanda.feature.file.impl.bridge.StarredPageStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class StarredPageStoreModule {
    /**
     * Renaming the impl class only requires updating this parameter type.
     */
    @Binds
    abstract fun bindStarredPageStore(impl: StarredPageStoreImpl): StarredPageStore
}
