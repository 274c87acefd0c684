package com.soltetec.diskpanda.feature.music.impl.di

import com.soltetec.diskpanda.core.data.music.source.OfflineMusicDownloadGateway
import com.soltetec.diskpanda.core.data.music.source.UpdateMusicCoverDataSource
import com.soltetec.diskpanda.feature.music.api.bridge.CreateMusicListPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicCoverCachePort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFilePreviewParsePlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayWidgetPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicStationFilesCachePlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicToastPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicDownloadPlatformPort
import com.soltetec.diskpanda.feature.music.impl.bridge.CreateMusicListPlatformPortImpl
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicCoverCachePortImpl
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicFilePreviewParsePlatformPortImpl
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicPlayWidgetPlatformPortImpl
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicStationFilesCachePlatformPortImpl
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicToastPlatformPortImpl
import com.soltetec.diskpanda.feature.music.impl.bridge.OfflineMusicDownloadGatewayImpl
import com.soltetec.diskpanda.feature.music.impl.bridge.OfflineMusicDownloadPlatformPortImpl
import com.soltetec.diskpanda.feature.music.impl.bridge.UpdateMusicCoverDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Holds the bindings the application's start needs while the rest of MusicBridgeModule's implementations are left out.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class MusicBridgeCoreModule {

    @Binds abstract fun bindMusicPlayWidgetPlatformPort(impl: MusicPlayWidgetPlatformPortImpl): MusicPlayWidgetPlatformPort

    /**
     * UpdateMusicCoverDataSource is also a core.data type, bound alongside the cover ports.
     */
    @Binds abstract fun bindUpdateMusicCoverDataSource(impl: UpdateMusicCoverDataSourceImpl): UpdateMusicCoverDataSource

    @Binds abstract fun bindMusicStationFilesCachePlatformPort(impl: MusicStationFilesCachePlatformPortImpl): MusicStationFilesCachePlatformPort

    @Binds abstract fun bindCreateMusicListPlatformPort(impl: CreateMusicListPlatformPortImpl): CreateMusicListPlatformPort

    @Binds abstract fun bindMusicCoverCachePort(impl: MusicCoverCachePortImpl): MusicCoverCachePort

    @Binds abstract fun bindMusicFilePreviewParsePlatformPort(impl: MusicFilePreviewParsePlatformPortImpl): MusicFilePreviewParsePlatformPort

    @Binds abstract fun bindOfflineMusicDownloadGateway(impl: OfflineMusicDownloadGatewayImpl): OfflineMusicDownloadGateway

    @Binds abstract fun bindOfflineMusicDownloadPlatformPort(impl: OfflineMusicDownloadPlatformPortImpl): OfflineMusicDownloadPlatformPort

    @Binds abstract fun bindMusicToastPlatformPort(impl: MusicToastPlatformPortImpl): MusicToastPlatformPort
}
