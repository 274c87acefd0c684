/*
 * Binds the music feature's port and gateway interfaces to their implementations in
 * SingletonComponent. This makes them injectable from singleton code and from every component
 * below it, such as activity-retained, activity and view-model components. Each @Binds method only
 * maps a requested interface to an impl. Dagger still needs a way to build that impl, such as the
 * @Inject constructor MusicStationRuntimePortImpl has. No binding here adds a scope, so whether an
 * interface gives one shared instance or a new one per injection depends on the impl class.
 * Binding any of these interfaces a second time in this component fails the build as a duplicate
 * binding.
 */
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
import com.soltetec.diskpanda.feature.music.api.bridge.MusicOfflineHubRuntimePort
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
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicOfflineHubRuntimePortImpl
import com.soltetec.diskpanda.feature.music.impl.bridge.AudioDetailRuntimePortImpl
import com.soltetec.diskpanda.feature.music.api.bridge.AudioDetailRuntimePort
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicStationRuntimePortImpl
import com.soltetec.diskpanda.feature.music.api.bridge.MusicStationRuntimePort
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
import com.soltetec.diskpanda.feature.music.impl.bridge.AudioDetailPlatformPortImpl
import com.soltetec.diskpanda.feature.music.api.bridge.AudioDetailPlatformPort
import com.soltetec.diskpanda.feature.music.impl.bridge.AudioListRuntimePortImpl
import com.soltetec.diskpanda.feature.music.api.bridge.AudioListRuntimePort
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicFavoriteRuntimePortImpl
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFavoriteRuntimePort
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicTagDetailRuntimePortImpl
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTagDetailRuntimePort
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicHomeRuntimePortImpl
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeRuntimePort
import com.soltetec.diskpanda.feature.music.impl.bridge.AllMusicRuntimePortImpl
import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicRuntimePort
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicHomeCacheGatewayImpl
import com.soltetec.diskpanda.core.data.music.source.MusicHomeCacheGateway
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicHomeNetworkGatewayImpl
import com.soltetec.diskpanda.core.data.music.source.MusicHomeRemoteGateway
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicNowPlayingPlatformPortImpl
import com.soltetec.diskpanda.feature.music.api.bridge.MusicNowPlayingPlatformPort
import com.soltetec.diskpanda.feature.music.impl.bridge.ChooseAudioListCoverPlatformPortImpl
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseAudioListCoverPlatformPort
import com.soltetec.diskpanda.feature.music.impl.bridge.ChooseAudioListCoverRuntimePortImpl
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseAudioListCoverRuntimePort
import com.soltetec.diskpanda.feature.music.impl.bridge.ChooseMusicListCoverPlatformPortImpl
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicListCoverPlatformPort
import com.soltetec.diskpanda.feature.music.impl.bridge.ChooseMusicListCoverRuntimePortImpl
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicListCoverRuntimePort
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicRefreshPlatformPortImpl
import com.soltetec.diskpanda.feature.music.api.bridge.MusicRefreshPlatformPort
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicPlayModeCompatPortImpl
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayModeCompatPort
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicPlayTimerPlatformPortImpl
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayTimerPlatformPort
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicPlayTimerRuntimePortImpl
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayTimerRuntimePort
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicPlayLyricPlatformPortImpl
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayLyricPlatformPort
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicScreenMetricsPlatformPortImpl
import com.soltetec.diskpanda.feature.music.api.bridge.MusicScreenMetricsPlatformPort
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicBrowsePresentationGatewayImpl
import com.soltetec.diskpanda.core.data.music.source.MusicBrowsePresentationGateway
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicAlbumListRefreshGatewayImpl
import com.soltetec.diskpanda.core.data.music.source.MusicAlbumListRefreshGateway
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicListRefreshGatewayImpl
import com.soltetec.diskpanda.core.data.music.source.MusicListRefreshGateway
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicBrowseNetworkGatewayImpl
import com.soltetec.diskpanda.core.data.music.source.MusicBrowseNetworkGateway
import com.soltetec.diskpanda.feature.music.impl.bridge.EditAudioListRuntimePortImpl
import com.soltetec.diskpanda.feature.music.api.bridge.EditAudioListRuntimePort
import com.soltetec.diskpanda.feature.music.impl.bridge.ReplaceMusicInfoPlatformPortImpl
import com.soltetec.diskpanda.feature.music.api.bridge.ReplaceMusicInfoPlatformPort
import com.soltetec.diskpanda.feature.music.impl.bridge.ReplaceMusicInfoRuntimePortImpl
import com.soltetec.diskpanda.feature.music.api.bridge.ReplaceMusicInfoRuntimePort
import com.soltetec.diskpanda.feature.music.impl.bridge.UpdateMusicListCoverPlatformPortImpl
import com.soltetec.diskpanda.feature.music.api.bridge.UpdateMusicListCoverPlatformPort
import com.soltetec.diskpanda.feature.music.impl.bridge.UpdateMusicListCoverRuntimePortImpl
import com.soltetec.diskpanda.feature.music.api.bridge.UpdateMusicListCoverRuntimePort
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicFileMorePlatformPortImpl
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFileMorePlatformPort
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicStationUserProfileTitlePlatformPortImpl
import com.soltetec.diskpanda.feature.music.api.bridge.MusicStationUserProfileTitlePlatformPort
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicDownloadStatusPlatformPortImpl
import com.soltetec.diskpanda.feature.music.api.bridge.MusicDownloadStatusPlatformPort
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicFileDownloadStartPlatformPortImpl
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFileDownloadStartPlatformPort
import com.soltetec.diskpanda.feature.music.impl.bridge.AllMusicCountPlatformPortImpl
import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicCountPlatformPort
import com.soltetec.diskpanda.feature.music.impl.bridge.AudioListPlaybackSyncPlatformPortImpl
import com.soltetec.diskpanda.feature.music.api.bridge.AudioListPlaybackSyncPort
import com.soltetec.diskpanda.feature.music.impl.bridge.AudioListSessionPortImpl
import com.soltetec.diskpanda.feature.music.api.bridge.AudioListSessionPort
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicNewAddHiResRuntimePortImpl
import com.soltetec.diskpanda.feature.music.api.bridge.MusicNewAddHiResRuntimePort
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicTopTracksRuntimePortImpl
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTopTracksRuntimePort
import com.soltetec.diskpanda.feature.music.impl.bridge.ChooseMusicFilesRuntimePortImpl
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicFilesRuntimePort
import com.soltetec.diskpanda.feature.music.impl.bridge.MatchMusicInfoRuntimePortImpl
import com.soltetec.diskpanda.feature.music.api.bridge.MatchMusicInfoRuntimePort
import com.soltetec.diskpanda.feature.music.impl.bridge.MatchMusicInfoPlatformPortImpl
import com.soltetec.diskpanda.feature.music.api.bridge.MatchMusicInfoPlatformPort
import com.soltetec.diskpanda.feature.music.impl.bridge.EditAudioListPlatformPortImpl
import com.soltetec.diskpanda.feature.music.api.bridge.EditAudioListPlatformPort
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicPlayRuntimePortImpl
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayRuntimePort
import com.soltetec.diskpanda.feature.music.impl.bridge.CreateMusicListRuntimePortImpl
import com.soltetec.diskpanda.feature.music.api.bridge.CreateMusicListRuntimePort
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicListDetailRuntimePortImpl
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListDetailRuntimePort
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicArtistDetailRuntimePortImpl
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistDetailRuntimePort
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicAlbumDetailRuntimePortImpl
import com.soltetec.diskpanda.feature.music.api.bridge.MusicAlbumDetailRuntimePort
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicFileMoreRuntimePortImpl
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFileMoreRuntimePort
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Holds the bindings the application's start needs.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class MusicBridgeCoreModule {
    /**
     * The impl parameter's type must be a subtype of the return type, or Hilt rejects the method
     * at compile time. The same rule holds for every binding below.
     */
    @Binds abstract fun bindMusicPlayWidgetPlatformPort(impl: MusicPlayWidgetPlatformPortImpl): MusicPlayWidgetPlatformPort

    /**
     * The interface lives in core data and the impl in this feature, so core code depends only on
     * the interface. MusicStationRuntimePortImpl reads the station cover through this binding.
     */
    @Binds abstract fun bindUpdateMusicCoverDataSource(impl: UpdateMusicCoverDataSourceImpl): UpdateMusicCoverDataSource

    /**
     * MusicStationRuntimePortImpl both saves refreshed station lists and observes cached files
     * through the instance this binding supplies.
     */
    @Binds abstract fun bindMusicStationFilesCachePlatformPort(impl: MusicStationFilesCachePlatformPortImpl): MusicStationFilesCachePlatformPort

    /**
     * Bound separately from the station files cache above; asking for one cache port never yields
     * the other.
     */
    @Binds abstract fun bindMusicRecommendDataCachePlatformPort(impl: MusicRecommendDataCachePlatformPortImpl): MusicRecommendDataCachePlatformPort

    /**
     * Platform half of the create-list pair; the runtime half, CreateMusicListRuntimePort, is
     * bound further down.
     */
    @Binds abstract fun bindCreateMusicListPlatformPort(impl: CreateMusicListPlatformPortImpl): CreateMusicListPlatformPort

    @Binds abstract fun bindMusicCoverCachePort(impl: MusicCoverCachePortImpl): MusicCoverCachePort

    @Binds abstract fun bindMusicFilePreviewParsePlatformPort(impl: MusicFilePreviewParsePlatformPortImpl): MusicFilePreviewParsePlatformPort

    /**
     * A core data interface bound to a feature impl, so core download code reaches
     * OfflineMusicDownloadGatewayImpl without importing it.
     */
    @Binds abstract fun bindOfflineMusicDownloadGateway(impl: OfflineMusicDownloadGatewayImpl): OfflineMusicDownloadGateway

    /**
     * A separate type from the download gateway above, so each can be injected on its own and each
     * needs exactly one binding.
     */
    @Binds abstract fun bindOfflineMusicDownloadPlatformPort(impl: OfflineMusicDownloadPlatformPortImpl): OfflineMusicDownloadPlatformPort

    /**
     * General music toast port. The cover chooser has its own toast port below, so the two types
     * are never interchangeable.
     */
    @Binds abstract fun bindMusicToastPlatformPort(impl: MusicToastPlatformPortImpl): MusicToastPlatformPort

    /**
     * This and the next binding are register host ports for two different stack nav entry sets,
     * add-to-list and file-more, each with its own impl.
     */
    @Binds abstract fun bindAddToMusicListStackNavEntriesRegisterHostPort(
        impl: AddToMusicListStackNavEntriesRegisterHostPortImpl,
    ): AddToMusicListStackNavEntriesRegisterHostPort

    @Binds abstract fun bindMusicFileMoreStackNavEntriesRegisterHostPort(
        impl: MusicFileMoreStackNavEntriesRegisterHostPortImpl,
    ): MusicFileMoreStackNavEntriesRegisterHostPort

    /**
     * Core presentation gateway for the home screen, paired with the platform port bound next; the
     * two are separate types with separate impls.
     */
    @Binds abstract fun bindMusicHomePresentationGateway(impl: MusicHomePresentationGatewayImpl): MusicHomePresentationGateway

    @Binds abstract fun bindMusicHomePresentationPlatformPort(impl: MusicHomePresentationPlatformPortImpl): MusicHomePresentationPlatformPort

    /**
     * One of the cover chooser's three separately bound ports, with the crop and toast ports
     * below.
     */
    @Binds abstract fun bindMusicChooseAudioListCoverFebBoxSelectPort(impl: MusicChooseAudioListCoverFebBoxSelectPortImpl): MusicChooseAudioListCoverFebBoxSelectPort

    /**
     * Installed in SingletonComponent, as MediaBridgeCoreModule does for
     * OfflineTheaterMediaSlideHostPort, so a singleton-scoped holder can inject it.
     */
    @Binds abstract fun bindOfflineMusicSlideHostPort(impl: OfflineMusicSlideHostPortImpl): OfflineMusicSlideHostPort

    @Binds abstract fun bindMusicOfflineHubRuntimePort(impl: MusicOfflineHubRuntimePortImpl): MusicOfflineHubRuntimePort

    /**
     * Runtime half of the audio detail pair; AudioDetailPlatformPort is bound further down to its
     * own impl.
     */
    @Binds abstract fun bindAudioDetailRuntimePort(impl: AudioDetailRuntimePortImpl): AudioDetailRuntimePort

    /**
     * Neither this binding nor MusicStationRuntimePortImpl carries a scope, so each injection
     * builds a new instance. Each instance starts its own refresh collector in init.
     */
    @Binds abstract fun bindMusicStationRuntimePort(impl: MusicStationRuntimePortImpl): MusicStationRuntimePort

    @Binds abstract fun bindMusicAddAudioFilesPort(impl: MusicAddAudioFilesPortImpl): MusicAddAudioFilesPort

    /**
     * Crop step of the cover chooser; bound beside the select and toast ports so each can be
     * injected alone.
     */
    @Binds abstract fun bindMusicChooseAudioListCoverCropPort(impl: MusicChooseAudioListCoverCropPortImpl): MusicChooseAudioListCoverCropPort

    @Binds abstract fun bindMusicChooseAudioListCoverToastPlatformPort(impl: MusicChooseAudioListCoverToastPlatformPortImpl): MusicChooseAudioListCoverToastPlatformPort

    /**
     * Input port for editing the play timer, apart from the timer platform and runtime ports bound
     * further down.
     */
    @Binds abstract fun bindMusicPlayTimerEditInputPort(impl: MusicPlayTimerEditInputPortImpl): MusicPlayTimerEditInputPort

    @Binds abstract fun bindMusicPlaybackConnectionPlatformPort(impl: MusicPlaybackConnectionPlatformPortImpl): MusicPlaybackConnectionPlatformPort

    /**
     * Stack nav entry registration for the audio detail root; the next binding supplies that
     * root's nav bindings.
     */
    @Binds abstract fun bindAudioDetailRootStackNavEntriesRegisterHostPort(
        impl: AudioDetailRootStackNavEntriesRegisterHostPortImpl,
    ): AudioDetailRootStackNavEntriesRegisterHostPort

    /**
     * The interface lives in this feature's impl navigation package, not in the api, so only code
     * inside the feature can request it.
     */
    @Binds abstract fun bindAudioDetailRootNavBindingsHostPort(
        impl: AudioDetailRootNavBindingsHostPortImpl,
    ): AudioDetailRootNavBindingsHostPort

    /**
     * Registers the music stack's nav entries, apart from the main tab shell entries bound below.
     */
    @Binds abstract fun bindMusicStackNavEntriesRegisterHostPort(
        impl: MusicStackNavEntriesRegisterHostPortImpl,
    ): MusicStackNavEntriesRegisterHostPort

    @Binds abstract fun bindMusicPlayChromeHostPort(impl: MusicPlayChromeHostPortImpl): MusicPlayChromeHostPort

    /**
     * Nav entries for the music main tab shell, a different type from the music stack entries
     * above.
     */
    @Binds abstract fun bindMusicMainTabShellNavEntriesRegisterHostPort(
        impl: MusicMainTabShellNavEntriesRegisterHostPortImpl,
    ): MusicMainTabShellNavEntriesRegisterHostPort

    /**
     * Platform half of the audio detail pair whose runtime half is bound above.
     */
    @Binds abstract fun bindAudioDetailPlatformPort(impl: AudioDetailPlatformPortImpl): AudioDetailPlatformPort

    /**
     * Runtime port for audio lists; the playback sync and session ports for the same lists are
     * bound separately further down.
     */
    @Binds abstract fun bindAudioListRuntimePort(impl: AudioListRuntimePortImpl): AudioListRuntimePort

    @Binds abstract fun bindMusicFavoriteRuntimePort(impl: MusicFavoriteRuntimePortImpl): MusicFavoriteRuntimePort

    @Binds abstract fun bindMusicTagDetailRuntimePort(impl: MusicTagDetailRuntimePortImpl): MusicTagDetailRuntimePort

    /**
     * Runtime port for the music home; its cache and remote gateways are bound next.
     */
    @Binds abstract fun bindMusicHomeRuntimePort(impl: MusicHomeRuntimePortImpl): MusicHomeRuntimePort

    /**
     * Runtime port for the all-music list; its count comes from AllMusicCountPlatformPort, bound
     * separately below.
     */
    @Binds
    abstract fun bindAllMusicRuntimePort(impl: AllMusicRuntimePortImpl): AllMusicRuntimePort

    /**
     * Core cache gateway for the home, bound to a feature impl as with the other core gateways
     * here.
     */
    @Binds abstract fun bindMusicHomeCacheGateway(impl: MusicHomeCacheGatewayImpl): MusicHomeCacheGateway

    /**
     * The interface is named Remote and the impl Network. Lookup goes by the interface type, so
     * the names need not match.
     */
    @Binds abstract fun bindMusicHomeRemoteGateway(impl: MusicHomeNetworkGatewayImpl): MusicHomeRemoteGateway

    /**
     * Supplies the now-playing fid that MusicStationRuntimePortImpl compares with each item's fid
     * to set playing.
     */
    @Binds abstract fun bindMusicNowPlayingPlatformPort(impl: MusicNowPlayingPlatformPortImpl): MusicNowPlayingPlatformPort

    /**
     * The audio-list cover chooser pair, platform then runtime. It is a distinct type from the
     * music-list cover chooser pair that follows.
     */
    @Binds abstract fun bindChooseAudioListCoverPlatformPort(impl: ChooseAudioListCoverPlatformPortImpl): ChooseAudioListCoverPlatformPort

    @Binds abstract fun bindChooseAudioListCoverRuntimePort(impl: ChooseAudioListCoverRuntimePortImpl): ChooseAudioListCoverRuntimePort

    /**
     * The music-list cover chooser pair, platform then runtime, with impls separate from the
     * audio-list pair above.
     */
    @Binds abstract fun bindChooseMusicListCoverPlatformPort(impl: ChooseMusicListCoverPlatformPortImpl): ChooseMusicListCoverPlatformPort

    @Binds abstract fun bindChooseMusicListCoverRuntimePort(impl: ChooseMusicListCoverRuntimePortImpl): ChooseMusicListCoverRuntimePort

    /**
     * Supplies refreshFlow(channel); MusicStationRuntimePortImpl's init collects it for the
     * Station channel.
     */
    @Binds abstract fun bindMusicRefreshPlatformPort(impl: MusicRefreshPlatformPortImpl): MusicRefreshPlatformPort

    @Binds abstract fun bindMusicPlayModeCompatPort(impl: MusicPlayModeCompatPortImpl): MusicPlayModeCompatPort

    /**
     * Platform half of the play timer pair; the runtime half is bound next.
     */
    @Binds abstract fun bindMusicPlayTimerPlatformPort(impl: MusicPlayTimerPlatformPortImpl): MusicPlayTimerPlatformPort

    @Binds abstract fun bindMusicPlayTimerRuntimePort(impl: MusicPlayTimerRuntimePortImpl): MusicPlayTimerRuntimePort

    @Binds abstract fun bindMusicPlayLyricPlatformPort(impl: MusicPlayLyricPlatformPortImpl): MusicPlayLyricPlatformPort

    @Binds abstract fun bindMusicScreenMetricsPlatformPort(impl: MusicScreenMetricsPlatformPortImpl): MusicScreenMetricsPlatformPort

    /**
     * This and the next three bindings map core data browse and refresh gateways to feature impls,
     * so core code sees only the interfaces.
     */
    @Binds abstract fun bindMusicBrowsePresentationGateway(impl: MusicBrowsePresentationGatewayImpl): MusicBrowsePresentationGateway

    /**
     * Album list refresh is a separate type from the general list refresh gateway bound next.
     */
    @Binds abstract fun bindMusicAlbumListRefreshGateway(impl: MusicAlbumListRefreshGatewayImpl): MusicAlbumListRefreshGateway

    @Binds abstract fun bindMusicListRefreshGateway(impl: MusicListRefreshGatewayImpl): MusicListRefreshGateway

    /**
     * Network gateway for browsing, separate from the browse presentation gateway above.
     */
    @Binds abstract fun bindMusicBrowseNetworkGateway(impl: MusicBrowseNetworkGatewayImpl): MusicBrowseNetworkGateway

    /**
     * Runtime half of the edit-list pair; EditAudioListPlatformPort is bound further down.
     */
    @Binds
    abstract fun bindEditAudioListRuntimePort(impl: EditAudioListRuntimePortImpl): EditAudioListRuntimePort

    /**
     * Replace-info pair, platform then runtime, each with its own impl.
     */
    @Binds abstract fun bindReplaceMusicInfoPlatformPort(impl: ReplaceMusicInfoPlatformPortImpl): ReplaceMusicInfoPlatformPort

    @Binds abstract fun bindReplaceMusicInfoRuntimePort(impl: ReplaceMusicInfoRuntimePortImpl): ReplaceMusicInfoRuntimePort

    /**
     * Platform half of the update-cover pair.
     */
    @Binds abstract fun bindUpdateMusicListCoverPlatformPort(impl: UpdateMusicListCoverPlatformPortImpl): UpdateMusicListCoverPlatformPort

    /**
     * UpdateMusicListCoverStoreImpl forwards every call to the runtime port bound here.
     */
    @Binds abstract fun bindUpdateMusicListCoverRuntimePort(impl: UpdateMusicListCoverRuntimePortImpl): UpdateMusicListCoverRuntimePort

    /**
     * Platform half of the file-more pair; MusicFileMoreRuntimePort is bound at the end of this
     * module.
     */
    @Binds abstract fun bindMusicFileMorePlatformPort(impl: MusicFileMorePlatformPortImpl): MusicFileMorePlatformPort

    /**
     * Supplies the station title flow whose values MusicStationRuntimePortImpl casts to String.
     */
    @Binds abstract fun bindMusicStationUserProfileTitlePlatformPort(impl: MusicStationUserProfileTitlePlatformPortImpl): MusicStationUserProfileTitlePlatformPort

    /**
     * Provides the refreshSignals and the per-file status that the station's filesFlow combines
     * and reads.
     */
    @Binds abstract fun bindMusicDownloadStatusPlatformPort(impl: MusicDownloadStatusPlatformPortImpl): MusicDownloadStatusPlatformPort

    /**
     * Starting a music file download is a separate port from the download status port above.
     */
    @Binds abstract fun bindMusicFileDownloadStartPlatformPort(impl: MusicFileDownloadStartPlatformPortImpl): MusicFileDownloadStartPlatformPort

    @Binds abstract fun bindAllMusicCountPlatformPort(impl: AllMusicCountPlatformPortImpl): AllMusicCountPlatformPort

    /**
     * The interface is AudioListPlaybackSyncPort while the impl is named as a platform port. The
     * binding follows the interface type, so injection asks for AudioListPlaybackSyncPort.
     */
    @Binds abstract fun bindAudioListPlaybackSyncPort(impl: AudioListPlaybackSyncPlatformPortImpl): AudioListPlaybackSyncPort

    /**
     * Session port for audio lists, separate from the playback sync port just above.
     */
    @Binds
    abstract fun bindAudioListSessionPort(impl: AudioListSessionPortImpl): AudioListSessionPort

    /**
     * Runtime port for newly added hi-res music, separate from the top tracks runtime bound next.
     */
    @Binds abstract fun bindMusicNewAddHiResRuntimePort(impl: MusicNewAddHiResRuntimePortImpl): MusicNewAddHiResRuntimePort

    @Binds abstract fun bindMusicTopTracksRuntimePort(impl: MusicTopTracksRuntimePortImpl): MusicTopTracksRuntimePort

    @Binds abstract fun bindChooseMusicFilesRuntimePort(impl: ChooseMusicFilesRuntimePortImpl): ChooseMusicFilesRuntimePort

    /**
     * Match-info pair, runtime then platform, each bound to its own impl.
     */
    @Binds abstract fun bindMatchMusicInfoRuntimePort(impl: MatchMusicInfoRuntimePortImpl): MatchMusicInfoRuntimePort

    @Binds abstract fun bindMatchMusicInfoPlatformPort(impl: MatchMusicInfoPlatformPortImpl): MatchMusicInfoPlatformPort

    /**
     * Platform half of the edit-list pair whose runtime half is bound above.
     */
    @Binds
    abstract fun bindEditAudioListPlatformPort(impl: EditAudioListPlatformPortImpl): EditAudioListPlatformPort

    @Binds abstract fun bindMusicPlayRuntimePort(impl: MusicPlayRuntimePortImpl): MusicPlayRuntimePort

    /**
     * Runtime half of the create-list pair whose platform half is bound near the top.
     */
    @Binds abstract fun bindCreateMusicListRuntimePort(impl: CreateMusicListRuntimePortImpl): CreateMusicListRuntimePort

    /**
     * This and the next two bindings supply the runtime ports for list, artist and album detail
     * pages, each a separate type.
     */
    @Binds abstract fun bindMusicListDetailRuntimePort(impl: MusicListDetailRuntimePortImpl): MusicListDetailRuntimePort

    @Binds abstract fun bindMusicArtistDetailRuntimePort(impl: MusicArtistDetailRuntimePortImpl): MusicArtistDetailRuntimePort

    @Binds abstract fun bindMusicAlbumDetailRuntimePort(impl: MusicAlbumDetailRuntimePortImpl): MusicAlbumDetailRuntimePort

    /**
     * Runtime half of the file-more pair whose platform half is bound above.
     */
    @Binds abstract fun bindMusicFileMoreRuntimePort(impl: MusicFileMoreRuntimePortImpl): MusicFileMoreRuntimePort
}
