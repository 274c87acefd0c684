/*
 * Binds four repositories, for offline files, uploads, season selection and video play progress,
 * to their defaults across the application component. The implementations come from separate
 * packages. Each binding is scoped, so one instance per interface is shared for as long as the
 * application component lives.
 */
package com.soltetec.diskpanda.core.data.di

import com.soltetec.diskpanda.core.data.offline.DefaultOfflineFileRepository
import com.soltetec.diskpanda.core.data.offline.OfflineFileRepository
import com.soltetec.diskpanda.core.data.playback.DefaultVideoPlayProgressRepository
import com.soltetec.diskpanda.core.data.playback.VideoPlayProgressRepository
import com.soltetec.diskpanda.core.data.theater.DefaultSeasonSelectRepository
import com.soltetec.diskpanda.core.data.theater.SeasonSelectRepository
import com.soltetec.diskpanda.core.data.upload.DefaultUploadFileRepository
import com.soltetec.diskpanda.core.data.upload.UploadFileRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * 用户会话相关仓库绑定（离线、上传、剧集选择、播放进度）。
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class UserSessionDataModule {

    /**
     * The offline file interface resolves to one shared DefaultOfflineFileRepository instance.
     */
    @Binds
    @Singleton
    abstract fun bindOfflineFileRepository(repository: DefaultOfflineFileRepository): OfflineFileRepository

    /**
     * All upload callers share one cached instance of this binding.
     */
    @Binds
    @Singleton
    abstract fun bindUploadFileRepository(repository: DefaultUploadFileRepository): UploadFileRepository

    /**
     * Both the season selection interface and its default live in the theater package.
     */
    @Binds
    @Singleton
    abstract fun bindSeasonSelectRepository(repository: DefaultSeasonSelectRepository): SeasonSelectRepository

    /**
     * This play-progress binding is distinct from VideoProgressRepository, which
     * VideoPlaybackDataModule binds.
     */
    @Binds
    @Singleton
    abstract fun bindVideoPlayProgressRepository(repository: DefaultVideoPlayProgressRepository): VideoPlayProgressRepository
}
