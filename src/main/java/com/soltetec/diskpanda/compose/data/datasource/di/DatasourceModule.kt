/*
 * Hilt binding that supplies UpdateMusicCoverDatasourceImpl wherever UpdateMusicCoverDatasource is
 * injected, app-wide.
 */
package com.soltetec.diskpanda.compose.data.datasource.di

import com.soltetec.diskpanda.compose.data.datasource.UpdateMusicCoverDatasource
import com.soltetec.diskpanda.compose.data.datasource.UpdateMusicCoverDatasourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class DatasourceModule {
    @Binds
    @Singleton
    abstract fun bindUpdateMusicCoverDatasource(
        updateMusicCoverDatasourceImpl: UpdateMusicCoverDatasourceImpl
    ): UpdateMusicCoverDatasource
}
