/*
 * Supplies the player preference repository to the application graph. Marking the module internal
 * hides the class from other Kotlin modules, but the binding it contributes is still available
 * everywhere.
 */
package com.soltetec.diskpanda.core.data.di

import com.soltetec.diskpanda.core.data.player.repository.DefaultPlayerPreferencesRepository
import com.soltetec.diskpanda.core.data.player.repository.PlayerPreferencesRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * 播放偏好仓库 DI：将 [PlayerPreferencesRepository] 绑定到 [DefaultPlayerPreferencesRepository] 单例。
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class PlayerDataModule {
    /**
     * Dagger must be able to construct DefaultPlayerPreferencesRepository itself. This binding
     * only maps the interface onto it and caches the result once.
     */
    @Binds
    @Singleton
    abstract fun bindPlayerPreferencesRepository(
        impl: DefaultPlayerPreferencesRepository,
    ): PlayerPreferencesRepository
}
