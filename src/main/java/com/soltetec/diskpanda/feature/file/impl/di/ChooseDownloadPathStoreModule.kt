/*
 * Lets singleton-component injection sites receive ChooseDownloadPathStoreImpl when they ask for
 * ChooseDownloadPathStore.
 */
package com.soltetec.diskpanda.feature.file.impl.di

import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadPathStore
import com.soltetec.diskpanda.feature.file.impl.bridge.ChooseDownloadPathStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ChooseDownloadPathStoreModule {
    /**
     * Dagger reports any other binding for ChooseDownloadPathStore in this component as a
     * duplicate.
     */
    @Binds
    abstract fun bindChooseDownloadPathStore(impl: ChooseDownloadPathStoreImpl): ChooseDownloadPathStore
}
