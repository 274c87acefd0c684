/*
 * Maps store, UI port and gateway interfaces onto their implementations in Hilt's application-wide
 * SingletonComponent. Each @Binds method takes an implementation as its only parameter and returns
 * the interface. At compile time Dagger uses that pair to satisfy any injection of the interface
 * with that implementation. Nothing here runs at runtime and no state is held: the abstract class
 * is never instantiated and app code never calls its methods. All but two keys are interfaces from
 * the feature's api bridge package. The other two are gateway interfaces from the core data layer,
 * so core code receives feature-provided implementations through the same graph.
 */
package com.soltetec.diskpanda.feature.music.impl.di

import com.soltetec.diskpanda.feature.music.impl.bridge.AudioListStoreImpl
import com.soltetec.diskpanda.feature.music.api.bridge.AudioListStore
import com.soltetec.diskpanda.feature.music.impl.bridge.AudioDetailStoreImpl
import com.soltetec.diskpanda.feature.music.api.bridge.AudioDetailStore
import com.soltetec.diskpanda.feature.music.impl.bridge.AddToMusicListStoreImpl
import com.soltetec.diskpanda.feature.music.api.bridge.AddToMusicListStore
import com.soltetec.diskpanda.feature.music.impl.bridge.CreateMusicListStoreImpl
import com.soltetec.diskpanda.feature.music.api.bridge.CreateMusicListStore
import com.soltetec.diskpanda.feature.music.impl.bridge.CreateMusicListPickerResultStoreImpl
import com.soltetec.diskpanda.feature.music.api.bridge.CreateMusicListPickerResultStore
import com.soltetec.diskpanda.feature.music.impl.bridge.EditAudioListStoreImpl
import com.soltetec.diskpanda.feature.music.api.bridge.EditAudioListStore
import com.soltetec.diskpanda.feature.music.impl.bridge.ChooseAudioListCoverStoreImpl
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseAudioListCoverStore
import com.soltetec.diskpanda.feature.music.impl.bridge.ChooseMusicListCoverStoreImpl
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicListCoverStore
import com.soltetec.diskpanda.feature.music.impl.bridge.MatchMusicInfoStoreImpl
import com.soltetec.diskpanda.feature.music.api.bridge.MatchMusicInfoStore
import com.soltetec.diskpanda.feature.music.impl.bridge.ReplaceMusicInfoStoreImpl
import com.soltetec.diskpanda.feature.music.api.bridge.ReplaceMusicInfoStore
import com.soltetec.diskpanda.feature.music.impl.bridge.AllMusicStoreImpl
import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicStore
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicArtistListStoreImpl
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListStore
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicArtistDetailStoreImpl
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistDetailStore
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicArtistAlbumsStoreImpl
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistAlbumsStore
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicArtistFilesStoreImpl
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistFilesStore
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicTagDetailStoreImpl
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTagDetailStore
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicPlayStoreImpl
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayStore
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicAlbumDetailStoreImpl
import com.soltetec.diskpanda.feature.music.api.bridge.MusicAlbumDetailStore
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicFileListStoreImpl
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFileListStore
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicHomeStoreImpl
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeStore
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicListDetailStoreImpl
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListDetailStore
import com.soltetec.diskpanda.feature.music.impl.bridge.UpdateMusicListCoverPickerResultStoreImpl
import com.soltetec.diskpanda.feature.music.api.bridge.UpdateMusicListCoverPickerResultStore
import com.soltetec.diskpanda.feature.music.impl.bridge.OfflineMusicStoreImpl
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicStore
import com.soltetec.diskpanda.feature.music.impl.bridge.OfflineTracksStoreImpl
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineTracksStore
import com.soltetec.diskpanda.feature.music.impl.bridge.OfflineMusicArtistStoreImpl
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicArtistStore
import com.soltetec.diskpanda.feature.music.impl.bridge.OfflineMusicListStoreImpl
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicListStore
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicFavoriteStoreImpl
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFavoriteStore
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicRecentListStoreImpl
import com.soltetec.diskpanda.feature.music.api.bridge.MusicRecentListStore
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicStationStoreImpl
import com.soltetec.diskpanda.feature.music.api.bridge.MusicStationStore
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicNewAddHiResStoreImpl
import com.soltetec.diskpanda.feature.music.api.bridge.MusicNewAddHiResStore
import com.soltetec.diskpanda.feature.music.impl.bridge.PlayTimerStoreImpl
import com.soltetec.diskpanda.feature.music.api.bridge.PlayTimerStore
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicFileMoreStoreImpl
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFileMoreStore
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicListStoreImpl
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListStore
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicChooseFilesUiPortImpl
import com.soltetec.diskpanda.feature.music.api.bridge.MusicChooseFilesUiPort
import com.soltetec.diskpanda.feature.music.impl.bridge.ChooseMusicFilesStoreImpl
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicFilesStore
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicAlbumsStoreImpl
import com.soltetec.diskpanda.feature.music.api.bridge.MusicAlbumsStore
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicTopTracksStoreImpl
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTopTracksStore
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicBrowseUiPortImpl
import com.soltetec.diskpanda.feature.music.api.bridge.MusicBrowseUiPort
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicArtistLocalGatewayImpl
import com.soltetec.diskpanda.core.data.music.source.MusicArtistLocalGateway
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicOfflineLocalGatewayImpl
import com.soltetec.diskpanda.core.data.music.source.MusicOfflineLocalGateway
import com.soltetec.diskpanda.feature.music.impl.bridge.OfflineAlbumStoreImpl
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineAlbumStore
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Holds the music store and gateway bindings.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class MusicStoreCoreModule {

    @Binds
    abstract fun bindAudioListStore(impl: AudioListStoreImpl): AudioListStore

    /**
     * The method carries no scope annotation, so the binding adds no caching of its own. Whether
     * injections share one AudioDetailStoreImpl or get a fresh one depends only on the scope
     * declared on the implementation class.
     */
    @Binds
    abstract fun bindAudioDetailStore(impl: AudioDetailStoreImpl): AudioDetailStore

    @Binds
    abstract fun bindAddToMusicListStore(impl: AddToMusicListStoreImpl): AddToMusicListStore

    /**
     * Dagger ignores the method name when resolving. Only the return type, with no qualifier here,
     * forms the key, so renaming bindCreateMusicListStore changes nothing for callers, while
     * changing the return type moves the binding.
     */
    @Binds
    abstract fun bindCreateMusicListStore(impl: CreateMusicListStoreImpl): CreateMusicListStore

    /**
     * CreateMusicListPickerResultStore is a separate key from CreateMusicListStore. Injecting one
     * never yields the other, so any state the two implementations share has to come through their
     * own injected dependencies, not through this module.
     */
    @Binds
    abstract fun bindCreateMusicListPickerResultStore(impl: CreateMusicListPickerResultStoreImpl): CreateMusicListPickerResultStore

    @Binds
    abstract fun bindEditAudioListStore(impl: EditAudioListStoreImpl): EditAudioListStore

    @Binds
    abstract fun bindChooseAudioListCoverStore(impl: ChooseAudioListCoverStoreImpl): ChooseAudioListCoverStore

    @Binds
    abstract fun bindChooseMusicListCoverStore(impl: ChooseMusicListCoverStoreImpl): ChooseMusicListCoverStore

    @Binds
    abstract fun bindMatchMusicInfoStore(impl: MatchMusicInfoStoreImpl): MatchMusicInfoStore

    @Binds
    abstract fun bindReplaceMusicInfoStore(impl: ReplaceMusicInfoStoreImpl): ReplaceMusicInfoStore

    @Binds
    abstract fun bindAllMusicStore(impl: AllMusicStoreImpl): AllMusicStore

    @Binds
    abstract fun bindMusicArtistListStore(impl: MusicArtistListStoreImpl): MusicArtistListStore

    @Binds
    abstract fun bindMusicArtistDetailStore(impl: MusicArtistDetailStoreImpl): MusicArtistDetailStore

    @Binds
    abstract fun bindMusicArtistAlbumsStore(impl: MusicArtistAlbumsStoreImpl): MusicArtistAlbumsStore

    @Binds
    abstract fun bindMusicArtistFilesStore(impl: MusicArtistFilesStoreImpl): MusicArtistFilesStore

    @Binds
    abstract fun bindMusicTagDetailStore(impl: MusicTagDetailStoreImpl): MusicTagDetailStore

    /**
     * Each interface may be bound only once per component. A second unqualified MusicPlayStore
     * binding in any module installed in SingletonComponent is reported as a duplicate binding
     * when the graph is built.
     */
    @Binds
    abstract fun bindMusicPlayStore(impl: MusicPlayStoreImpl): MusicPlayStore

    @Binds
    abstract fun bindMusicAlbumDetailStore(impl: MusicAlbumDetailStoreImpl): MusicAlbumDetailStore

    @Binds
    abstract fun bindMusicFileListStore(impl: MusicFileListStoreImpl): MusicFileListStore

    @Binds
    abstract fun bindMusicHomeStore(impl: MusicHomeStoreImpl): MusicHomeStore

    @Binds
    abstract fun bindMusicListDetailStore(impl: MusicListDetailStoreImpl): MusicListDetailStore

    /**
     * Picker result stores are bound like the other stores. If they are meant to carry a result
     * from one screen to another, both ends need the same instance, which happens only if
     * UpdateMusicListCoverPickerResultStoreImpl is scoped to the component.
     */
    @Binds
    abstract fun bindUpdateMusicListCoverPickerResultStore(impl: UpdateMusicListCoverPickerResultStoreImpl): UpdateMusicListCoverPickerResultStore

    @Binds
    abstract fun bindOfflineMusicStore(impl: OfflineMusicStoreImpl): OfflineMusicStore

    @Binds
    abstract fun bindOfflineTracksStore(impl: OfflineTracksStoreImpl): OfflineTracksStore

    @Binds
    abstract fun bindOfflineMusicArtistStore(impl: OfflineMusicArtistStoreImpl): OfflineMusicArtistStore

    @Binds
    abstract fun bindOfflineMusicListStore(impl: OfflineMusicListStoreImpl): OfflineMusicListStore

    @Binds
    abstract fun bindMusicFavoriteStore(impl: MusicFavoriteStoreImpl): MusicFavoriteStore

    @Binds
    abstract fun bindMusicRecentListStore(impl: MusicRecentListStoreImpl): MusicRecentListStore

    @Binds
    abstract fun bindMusicStationStore(impl: MusicStationStoreImpl): MusicStationStore

    @Binds
    abstract fun bindMusicNewAddHiResStore(impl: MusicNewAddHiResStoreImpl): MusicNewAddHiResStore

    /**
     * Removing a binding such as this one does not break this file. It surfaces as a
     * missing-binding error at every injection site of PlayTimerStore in the graph.
     */
    @Binds
    abstract fun bindPlayTimerStore(impl: PlayTimerStoreImpl): PlayTimerStore

    @Binds
    abstract fun bindMusicFileMoreStore(impl: MusicFileMoreStoreImpl): MusicFileMoreStore

    @Binds
    abstract fun bindMusicListStore(impl: MusicListStoreImpl): MusicListStore

    /**
     * MusicChooseFilesUiPort is keyed by its api-package interface. Code that depends only on the
     * api side can inject it, and this line is the single place where the implementation is
     * chosen.
     */
    @Binds
    abstract fun bindMusicChooseFilesUiPort(impl: MusicChooseFilesUiPortImpl): MusicChooseFilesUiPort

    @Binds
    abstract fun bindChooseMusicFilesStore(impl: ChooseMusicFilesStoreImpl): ChooseMusicFilesStore

    @Binds
    abstract fun bindMusicAlbumsStore(impl: MusicAlbumsStoreImpl): MusicAlbumsStore

    @Binds
    abstract fun bindMusicTopTracksStore(impl: MusicTopTracksStoreImpl): MusicTopTracksStore

    /**
     * MusicBrowseUiPort follows the same pattern as the other UI port binding. Replacing
     * MusicBrowseUiPortImpl with a different implementation only needs the parameter type changed
     * here, provided the new class is constructible by the graph.
     */
    @Binds
    abstract fun bindMusicBrowseUiPort(impl: MusicBrowseUiPortImpl): MusicBrowseUiPort

    /**
     * MusicArtistLocalGateway is declared in core.data.music.source, not in the feature api. Core
     * data classes that inject it receive MusicArtistLocalGatewayImpl from this feature without
     * compiling against the implementation class.
     */
    @Binds
    abstract fun bindMusicArtistLocalGateway(impl: MusicArtistLocalGatewayImpl): MusicArtistLocalGateway

    /**
     * If this binding were dropped, any core data class injecting MusicOfflineLocalGateway would
     * fail graph validation. The feature module therefore has to be part of the application's
     * component for those core classes to build.
     */
    @Binds
    abstract fun bindMusicOfflineLocalGateway(impl: MusicOfflineLocalGatewayImpl): MusicOfflineLocalGateway

    @Binds
    abstract fun bindOfflineAlbumStore(impl: OfflineAlbumStoreImpl): OfflineAlbumStore
}
