/*
 * Wires the video playback and video progress repositories into the application component. Each is
 * one cached instance shared by every injector of its interface.
 */
package com.soltetec.diskpanda.core.data.di

import com.soltetec.diskpanda.core.data.videoplayback.repository.DefaultVideoPlaybackRepository
import com.soltetec.diskpanda.core.data.videoplayback.repository.DefaultVideoProgressRepository
import com.soltetec.diskpanda.core.data.videoplayback.repository.VideoPlaybackRepository
import com.soltetec.diskpanda.core.data.videoplayback.repository.VideoProgressRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * 视频播放与播放进度仓库在 Hilt 单例中绑定。
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class VideoPlaybackDataModule {

    /**
     * Any class injecting VideoPlaybackRepository receives the same DefaultVideoPlaybackRepository
     * object.
     */
    @Binds
    @Singleton
    abstract fun bindVideoPlaybackRepository(impl: DefaultVideoPlaybackRepository): VideoPlaybackRepository

    /**
     * This binding is separate from the VideoPlayProgressRepository binding in
     * UserSessionDataModule. The two interfaces are distinct types and resolve independently.
     */
    @Binds
    @Singleton
    abstract fun bindVideoProgressRepository(impl: DefaultVideoProgressRepository): VideoProgressRepository
}
