/*
 * Registers the music stack's navigation destinations on a Navigation 3 entry provider scope. Each
 * screen callback either calls navigator.navigate with a typed nav key or hands off to
 * MusicStackRootNavBindings for playback, more-options, photo-picker and cover-picker behaviour.
 * Screens pass data to each other only through nav key arguments. Artist lists are turned into
 * JSON with the shared Gson instance before going into MusicArtistsNavKey, and the artists entry
 * decodes that string again. One navigator is shared by every entry and is also passed to binding
 * calls that open further screens.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.google.gson.reflect.TypeToken
import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.database.model.music.artist.MusicArtistEntity
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem
import com.soltetec.diskpanda.feature.music.api.navigation.ChooseMusicFilesNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.ChooseMusicListCoverNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.CreateMusicListNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.MusicAlbumDetailNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.MusicArtistDetailNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.MusicArtistsNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.MusicFileMoreNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.MusicStationNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.MusicTagDetailNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.MusicTagSharedElementFrom
import com.soltetec.diskpanda.feature.music.api.navigation.UpdateMusicListCoverNavKey

/**
 * Defined as an extension on the scope, so it can only be called inside an entry provider builder.
 * Callbacks are passed by position, so a changed argument order in any entry function must be
 * matched here.
 */
internal fun EntryProviderScope<NavKey>.musicStackEntries(
    navigator: Navigator,
    bindings: MusicStackRootNavBindings,
) {
    // Offline child destinations need only the navigator, with no bindings.
    offlineChildEntries(navigator)
    // Tapping an album opens its detail screen, keyed by the album id.
    musicAlbumsEntry(navigator) { item ->
        navigator.navigate(MusicAlbumDetailNavKey(item.id))
    }
    // The cover update opens UpdateMusicListCoverNavKey with the type "album" and the album id.
    // Playback and more-options go through bindings.
    musicAlbumDetailEntry(
        navigator,
        { artistId -> navigator.navigate(MusicArtistDetailNavKey(artistId)) },
        { artistList -> navigator.navigate(MusicArtistsNavKey(FebBoxGsonHolder.instance.toJson(artistList))) },
        { albumId -> navigator.navigate(UpdateMusicListCoverNavKey("album", albumId)) },
        { fid, albumId, shuffle -> bindings.playMusicAlbum(fid, albumId, shuffle) },
        { fid -> bindings.showMusicFileMore(navigator, fid) },
    )
    // The more-options sheet gets the fid as a string together with musicListId, so it knows which
    // list the file was opened from. Resuming playback has its own callback, separate from play
    // with its shuffle flag.
    musicListDetailEntry(
        navigator,
        { musicListId -> navigator.navigate(CreateMusicListNavKey(musicListId)) },
        { item, musicListId, shuffle -> bindings.playMusicList(item, musicListId, shuffle) },
        { item, musicListId -> bindings.continuePlayMusicList(item, musicListId) },
        { item, musicListId -> bindings.showMusicFileMore(navigator, item.fid.toString(), musicListId) },
        { artist -> navigator.navigate(MusicArtistDetailNavKey(artist.id)) },
        { artistList -> navigator.navigate(MusicArtistsNavKey(FebBoxGsonHolder.instance.toJson(artistList))) },
    )
    // The decoder reverses the Gson encoding used by the other entries. A TypeToken keeps the
    // generic ArrayList<MusicArtistEntity> type at runtime. A null parse result becomes an empty
    // list. Ids become strings, and a null name or cover becomes empty; for example, an entity
    // with id 5 and a null name maps to MusicArtistListItem("5", "", "").
    musicArtistsEntry(
        navigator,
        { artist -> navigator.navigate(MusicArtistDetailNavKey(artist.id)) },
        { json ->
            val type = object : TypeToken<ArrayList<MusicArtistEntity>>() {}.type
            (FebBoxGsonHolder.instance.fromJson<ArrayList<MusicArtistEntity>>(json, type) ?: arrayListOf())
                .map { entity ->
                    MusicArtistListItem(
                        id = entity.id.toString(),
                        name = entity.name.orEmpty(),
                        cover = entity.cover.orEmpty(),
                    )
                }
        },
    )
    // Choosing a cover forwards the list id, the create flag and the fids. Choosing files fixes
    // the type to "audio" and converts each selected file with toChooseMusicFileItem.
    createMusicListEntry(
        navigator,
        { id, isCreate, fids -> navigator.navigate(ChooseMusicListCoverNavKey(id, isCreate, fids)) },
        { selectedFiles ->
            navigator.navigate(ChooseMusicFilesNavKey("audio", selectedFiles.map { it.toChooseMusicFileItem() }))
        },
    )
    // Artist detail sends album taps to album detail, and sends play and more-options actions to
    // bindings along with the artist id.
    musicArtistDetailEntry(
        navigator,
        { albumId -> navigator.navigate(MusicAlbumDetailNavKey(albumId)) },
        { fid, artistId, shuffle -> bindings.playArtistFiles(fid, artistId, shuffle) },
        { fid -> bindings.showMusicFileMore(navigator, fid) },
    )
    musicArtistListEntry(navigator) { artist ->
        navigator.navigate(MusicArtistDetailNavKey(artist.id))
    }
    // The station callback takes no arguments and always opens MusicStationNavKey. More-options
    // converts the fid to a string.
    musicFavoriteEntry(
        navigator,
        { item, shuffle -> bindings.playFavoriteMusic(item, shuffle) },
        { artistId -> navigator.navigate(MusicArtistDetailNavKey(artistId)) },
        { artistList -> navigator.navigate(MusicArtistsNavKey(FebBoxGsonHolder.instance.toJson(artistList))) },
        { navigator.navigate(MusicStationNavKey) },
        { item -> bindings.showMusicFileMore(navigator, item.fid.toString()) },
    )
    // Here item.fid is passed to showMusicFileMore without toString, unlike the favorite and
    // station entries.
    musicFileListEntry(
        navigator,
        { item, serviceType -> bindings.playHomeMusic(item, serviceType) },
        { item -> bindings.showMusicFileMore(navigator, item.fid) },
    )
    musicListEntry(navigator)
    // Mirrors the file list entry, but plays through playHomeRecentMusic.
    musicRecentListEntry(
        navigator,
        { item, serviceType -> bindings.playHomeRecentMusic(item, serviceType) },
        { item -> bindings.showMusicFileMore(navigator, item.fid) },
    )
    // The supplied predicate returns false on every call.
    replaceMusicInfoEntry(navigator) { false }
    chooseMusicFilesEntry(navigator)
    // The first callback opens the photo picker for a new list's cover. The trailing lambda draws
    // the picker from bindings, passing through the chooser's own state and callbacks.
    chooseMusicListCoverEntry(
        navigator,
        { bindings.onOpenPhotosPickerForCover(navigator) },
    ) { isChoosingDirectory, onChooseCover, onOpenPhotosPicker ->
        bindings.ChooseCoverContent(isChoosingDirectory, onChooseCover, onOpenPhotosPicker)
    }
    // The first callback does nothing. Only the photo-picker action and the content lambda act,
    // and they use the edit-cover variants from bindings.
    chooseCoverEntry(
        navigator,
        { },
        { bindings.onOpenPhotosPickerForEditCover(navigator) },
    ) { onChooseCover, onOpenPhotosPicker ->
        bindings.ChooseCoverContentForEdit(onChooseCover, onOpenPhotosPicker)
    }
    editAudioDetailStackEntries(navigator)
    matchMusicInfoEntry(navigator)
    // Album taps from an artist's album list open album detail by id.
    musicArtistAlbumsEntry(navigator) { albumId ->
        navigator.navigate(MusicAlbumDetailNavKey(albumId))
    }
    // Unlike other entries, play has no shuffle flag, and more-options navigates straight to
    // MusicFileMoreNavKey instead of calling bindings.showMusicFileMore.
    musicArtistFilesEntry(
        navigator,
        { fid, artistId -> bindings.playArtistFilesDirectly(fid, artistId) },
        { fid -> navigator.navigate(MusicFileMoreNavKey(fid)) },
    )
    // The cover update uses the type "top_tracks" with an empty id, since top tracks are not tied
    // to one list id.
    topTrackDetailEntry(
        navigator,
        { navigator.navigate(UpdateMusicListCoverNavKey("top_tracks", "")) },
        { item, list, from, shuffle -> bindings.playTopTracksMusic(item, list, from, shuffle) },
        { item -> bindings.showMusicFileMore(navigator, item.fid.toString()) },
        { artist -> navigator.navigate(MusicArtistDetailNavKey(artist.id)) },
        { artistList -> navigator.navigate(MusicArtistsNavKey(FebBoxGsonHolder.instance.toJson(artistList))) },
    )
    // Artists are mapped to MusicArtistListItem with string ids before encoding, so the artists
    // screen receives the same item shape as other callers. For the cover update, the service type
    // "added" becomes "new_added" and any other value becomes "hi-res".
    newAddHiResEntry(
        navigator,
        { item, list, shuffle -> bindings.playNewAddHiResMusic(item, list, shuffle) },
        { albumId -> navigator.navigate(MusicAlbumDetailNavKey(albumId)) },
        { artist -> navigator.navigate(MusicArtistDetailNavKey(artist.id.toString())) },
        { artistList ->
            val artists = artistList.map { item ->
                MusicArtistListItem(
                    id = item.id.toString(),
                    name = item.name,
                    cover = item.cover,
                )
            }
            navigator.navigate(MusicArtistsNavKey(FebBoxGsonHolder.instance.toJson(artists)))
        },
        { serviceType ->
            navigator.navigate(UpdateMusicListCoverNavKey(if (serviceType == "added") "new_added" else "hi-res", ""))
        },
        { item -> bindings.showMusicFileMore(navigator, item.fid.toString()) },
    )
    // Reuses the list-cover picker from bindings, with its own photo-picker action.
    updateMusicListCoverEntry(
        navigator,
        { bindings.onOpenPhotosPickerForUpdateCover(navigator) },
    ) { isChoosingDirectory, onChooseCover, onOpenPhotosPicker ->
        // The cover page reports a list-cover result; convert it before handing it on.
        bindings.ChooseCoverContent(
            isChoosingDirectory,
            { result -> onChooseCover(result.toUpdateCoverChooseResult()) },
            onOpenPhotosPicker,
        )
    }
    // The station cover update uses the type "music_station" with an empty id.
    musicStationEntry(
        navigator,
        { item, shuffle -> bindings.playMusicStation(item, shuffle) },
        { item -> bindings.showMusicFileMore(navigator, item.fid.toString()) },
        { artist -> navigator.navigate(MusicArtistDetailNavKey(artist.id)) },
        { artistList -> navigator.navigate(MusicArtistsNavKey(FebBoxGsonHolder.instance.toJson(artistList))) },
        { navigator.navigate(UpdateMusicListCoverNavKey("music_station", "")) },
    )
    // Tag detail play passes the tapped item together with the whole list, so bindings can queue
    // them.
    musicTagDetailEntry(
        navigator,
        { item, list, shuffle -> bindings.playTagDetailMusic(item, list, shuffle) },
        { item -> bindings.showMusicFileMore(navigator, item.fid.toString()) },
        { artist -> navigator.navigate(MusicArtistDetailNavKey(artist.id)) },
        { artistList -> navigator.navigate(MusicArtistsNavKey(FebBoxGsonHolder.instance.toJson(artistList))) },
    )
    // The tag label fills both of the first two MusicTagDetailNavKey arguments. TAG_LIST records
    // where the shared-element transition starts.
    musicTagsEntry(
        navigator,
        { json -> bindings.parseTagList(json) },
        { tag ->
            navigator.navigate(
                MusicTagDetailNavKey(tag.label, tag.label, tag.img, MusicTagSharedElementFrom.TAG_LIST),
            )
        },
    )
    // Opening the play timer from the bottom player goes through bindings rather than a nav key.
    musicPlayBottomEntry(navigator) {
        bindings.showPlayTimer(navigator)
    }
    audioListEntry(navigator)
    // Choosing a cover, adding files and watching for a poster file are all delegated to bindings.
    // The added-items and poster callbacks are passed through so the screen receives the results.
    editAudioListEntry(
        navigator,
        { fileModelJson, audioListId, coverUrl ->
            bindings.showChooseAudioListCover(navigator, fileModelJson, audioListId, coverUrl)
        },
        { context, fileModelJson, onItemsAdded ->
            bindings.addAudioFiles(context, navigator, fileModelJson, onItemsAdded)
        },
        { onPosterFileSelected -> bindings.registerPosterFileObserver(onPosterFileSelected) },
    )
    // this is the receiver of the content lambda, and bindings gets it together with the cache
    // directory and the navigator.
    chooseAudioListCoverEntry(navigator) { cacheDir ->
        bindings.ChooseAudioListCoverPlatformEffect(this, cacheDir, navigator)
    }
    // The timer's view model is handed to bindings for its platform-side effect.
    playTimerEntry(navigator) { viewModel ->
        bindings.PlayTimerPlatformEffect(viewModel, navigator)
    }
}
