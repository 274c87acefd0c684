package com.soltetec.diskpanda.feature.music.impl.di

import com.soltetec.diskpanda.core.data.music.source.MusicHomePresentationGateway
import com.soltetec.diskpanda.core.data.music.source.OfflineMusicDownloadGateway
import com.soltetec.diskpanda.core.data.music.source.UpdateMusicCoverDataSource
import com.soltetec.diskpanda.feature.music.api.bridge.AddToMusicListStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.music.api.bridge.CreateMusicListPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicAddAudioFilesPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicChooseAudioListCoverCropPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicChooseAudioListCoverFebBoxSelectPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicChooseAudioListCoverToastPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicCoverCachePort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFileMoreStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFilePreviewParsePlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomePresentationPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayTimerEditInputPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayWidgetPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaybackConnectionPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicStationFilesCachePlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicRecommendDataCachePlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicToastPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicDownloadPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicSlideHostPort
import com.soltetec.diskpanda.feature.music.impl.bridge.AddToMusicListStackNavEntriesRegisterHostPortImpl
import com.soltetec.diskpanda.feature.music.impl.bridge.CreateMusicListPlatformPortImpl
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicAddAudioFilesPortImpl
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicChooseAudioListCoverCropPortImpl
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicChooseAudioListCoverFebBoxSelectPortImpl
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicChooseAudioListCoverToastPlatformPortImpl
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicCoverCachePortImpl
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicFileMoreStackNavEntriesRegisterHostPortImpl
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicFilePreviewParsePlatformPortImpl
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicHomePresentationGatewayImpl
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicHomePresentationPlatformPortImpl
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicPlayTimerEditInputPortImpl
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicPlayWidgetPlatformPortImpl
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicPlaybackConnectionPlatformPortImpl
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicStationFilesCachePlatformPortImpl
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicRecommendDataCachePlatformPortImpl
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicToastPlatformPortImpl
import com.soltetec.diskpanda.feature.music.impl.bridge.OfflineMusicDownloadGatewayImpl
import com.soltetec.diskpanda.feature.music.impl.bridge.OfflineMusicDownloadPlatformPortImpl
import com.soltetec.diskpanda.feature.music.impl.bridge.OfflineMusicSlideHostPortImpl
import com.soltetec.diskpanda.feature.music.impl.bridge.UpdateMusicCoverDataSourceImpl
import com.soltetec.diskpanda.feature.music.api.bridge.AudioDetailRootStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.music.impl.bridge.AudioDetailRootStackNavEntriesRegisterHostPortImpl
import com.soltetec.diskpanda.feature.music.impl.navigation.AudioDetailRootNavBindingsHostPort
import com.soltetec.diskpanda.feature.music.impl.bridge.AudioDetailRootNavBindingsHostPortImpl
import com.soltetec.diskpanda.feature.music.api.bridge.MusicStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicStackNavEntriesRegisterHostPortImpl
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayChromeHostPort
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicPlayChromeHostPortImpl
import com.soltetec.diskpanda.feature.music.api.bridge.MusicMainTabShellNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicMainTabShellNavEntriesRegisterHostPortImpl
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

    @Binds abstract fun bindMusicRecommendDataCachePlatformPort(impl: MusicRecommendDataCachePlatformPortImpl): MusicRecommendDataCachePlatformPort

    @Binds abstract fun bindCreateMusicListPlatformPort(impl: CreateMusicListPlatformPortImpl): CreateMusicListPlatformPort

    @Binds abstract fun bindMusicCoverCachePort(impl: MusicCoverCachePortImpl): MusicCoverCachePort

    @Binds abstract fun bindMusicFilePreviewParsePlatformPort(impl: MusicFilePreviewParsePlatformPortImpl): MusicFilePreviewParsePlatformPort

    @Binds abstract fun bindOfflineMusicDownloadGateway(impl: OfflineMusicDownloadGatewayImpl): OfflineMusicDownloadGateway

    @Binds abstract fun bindOfflineMusicDownloadPlatformPort(impl: OfflineMusicDownloadPlatformPortImpl): OfflineMusicDownloadPlatformPort

    @Binds abstract fun bindMusicToastPlatformPort(impl: MusicToastPlatformPortImpl): MusicToastPlatformPort

    @Binds abstract fun bindAddToMusicListStackNavEntriesRegisterHostPort(
        impl: AddToMusicListStackNavEntriesRegisterHostPortImpl,
    ): AddToMusicListStackNavEntriesRegisterHostPort

    @Binds abstract fun bindMusicFileMoreStackNavEntriesRegisterHostPort(
        impl: MusicFileMoreStackNavEntriesRegisterHostPortImpl,
    ): MusicFileMoreStackNavEntriesRegisterHostPort

    @Binds abstract fun bindMusicHomePresentationGateway(impl: MusicHomePresentationGatewayImpl): MusicHomePresentationGateway

    @Binds abstract fun bindMusicHomePresentationPlatformPort(impl: MusicHomePresentationPlatformPortImpl): MusicHomePresentationPlatformPort

    @Binds abstract fun bindMusicChooseAudioListCoverFebBoxSelectPort(impl: MusicChooseAudioListCoverFebBoxSelectPortImpl): MusicChooseAudioListCoverFebBoxSelectPort

    @Binds abstract fun bindOfflineMusicSlideHostPort(impl: OfflineMusicSlideHostPortImpl): OfflineMusicSlideHostPort

    @Binds abstract fun bindMusicAddAudioFilesPort(impl: MusicAddAudioFilesPortImpl): MusicAddAudioFilesPort

    @Binds abstract fun bindMusicChooseAudioListCoverCropPort(impl: MusicChooseAudioListCoverCropPortImpl): MusicChooseAudioListCoverCropPort

    @Binds abstract fun bindMusicChooseAudioListCoverToastPlatformPort(impl: MusicChooseAudioListCoverToastPlatformPortImpl): MusicChooseAudioListCoverToastPlatformPort

    @Binds abstract fun bindMusicPlayTimerEditInputPort(impl: MusicPlayTimerEditInputPortImpl): MusicPlayTimerEditInputPort

    @Binds abstract fun bindMusicPlaybackConnectionPlatformPort(impl: MusicPlaybackConnectionPlatformPortImpl): MusicPlaybackConnectionPlatformPort

    @Binds abstract fun bindAudioDetailRootStackNavEntriesRegisterHostPort(
        impl: AudioDetailRootStackNavEntriesRegisterHostPortImpl,
    ): AudioDetailRootStackNavEntriesRegisterHostPort

    /**
     * This port type comes from the impl.navigation package rather than api.bridge. It is
     * therefore only requestable by code that can see this implementation module.
     */
    @Binds abstract fun bindAudioDetailRootNavBindingsHostPort(
        impl: AudioDetailRootNavBindingsHostPortImpl,
    ): AudioDetailRootNavBindingsHostPort

    /**
     * The nav-entry register host ports are bound like every other port. They only contribute
     * entries if something injects and invokes them.
     */
    @Binds abstract fun bindMusicStackNavEntriesRegisterHostPort(
        impl: MusicStackNavEntriesRegisterHostPortImpl,
    ): MusicStackNavEntriesRegisterHostPort

    @Binds abstract fun bindMusicPlayChromeHostPort(impl: MusicPlayChromeHostPortImpl): MusicPlayChromeHostPort

    @Binds abstract fun bindMusicMainTabShellNavEntriesRegisterHostPort(
        impl: MusicMainTabShellNavEntriesRegisterHostPortImpl,
    ): MusicMainTabShellNavEntriesRegisterHostPort
}
