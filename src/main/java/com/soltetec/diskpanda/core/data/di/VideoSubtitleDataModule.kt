package com.soltetec.diskpanda.core.data.di

import com.soltetec.diskpanda.core.data.videosubtitle.repository.DefaultVideoSubtitleRepository
import com.soltetec.diskpanda.core.data.videosubtitle.repository.VideoSubtitleRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * [VideoSubtitleRepository] 在单例作用域绑定。
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class VideoSubtitleDataModule {

    /**
     * 将字幕仓库契约绑定到默认实现。
     */
    @Binds
    @Singleton
    abstract fun bindVideoSubtitleRepository(impl: DefaultVideoSubtitleRepository): VideoSubtitleRepository
}
