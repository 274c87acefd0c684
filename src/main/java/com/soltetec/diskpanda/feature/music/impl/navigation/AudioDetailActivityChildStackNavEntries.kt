/*
 * Registers every destination of the audio detail activity's child stack on the receiving
 * EntryScope and connects each destination's callbacks to the one shared Navigator. Most callbacks
 * push a new key. The two actions from the file-more screen replace the top entry instead. Play
 * requests go through navigateMusicPlay, and messages are shown as a Toast on the given Context.
 * Search entries are registered first, by the function the caller supplies. Artist lists reach the
 * artists screen as a JSON string that is written and read with the same FebBoxGsonHolder Gson
 * instance.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.remember
import com.google.gson.reflect.TypeToken
import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.database.model.music.artist.MusicArtistEntity
import com.soltetec.diskpanda.core.model.FileOpenPayload
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.impl.navigation.fileSelectEntry
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicListCoverResult
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem
import com.soltetec.diskpanda.feature.music.api.navigation.AddToMusicListNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.MusicAlbumDetailNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.MusicArtistDetailNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.MusicArtistsNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.UpdateMusicListCoverNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.audioDetailActivityRootNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.navigateMusicFileMore
import com.soltetec.diskpanda.feature.music.api.navigation.navigateMusicPlay
import compose.EntryScope

/**
 * 音频详情 Activity 子栈的导航入口注册：搜索、添加到列表、文件更多、歌手/专辑详情、封面更新与播放。
 */
fun EntryScope.audioDetailActivityChildStackEntries(
    navigator: Navigator,
    context: Context,
    registerSearchStackEntries: (EntryScope, Navigator) -> Unit,
) {
    registerSearchStackEntries(this, navigator)
    addToMusicListEntry(navigator)
    musicFileMoreEntry(
        navigator,
        { fid ->
            if (fid.isBlank()) return@musicFileMoreEntry
            // A blank fid ends the callback without navigating. Otherwise the file-more screen is
            // replaced, not stacked over, by the add-to-list screen with a one-element fid list.
            navigator.replaceTop(AddToMusicListNavKey(listOf(fid), false))
        },
        { _, fid ->
            if (fid.isBlank()) return@musicFileMoreEntry
            // The first argument is ignored. The root key gets a FileOpenPayload built only from
            // the fid, an empty string and false.
            navigator.replaceTop(audioDetailActivityRootNavKey(FileOpenPayload(fid, "", false)))
        },
        { message ->
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        },
    )
    // Play requests pass fid, artistId and autoPlay to musicArtistFiles to build the
    // navigateMusicPlay argument.
    musicArtistDetailEntry(
        navigator,
        { albumId -> navigator.navigate(MusicAlbumDetailNavKey(albumId)) },
        { fid, artistId, autoPlay ->
            navigator.navigateMusicPlay(musicArtistFiles(fid, artistId, autoPlay))
        },
        { fid -> navigator.navigateMusicFileMore(fid) },
    )
    musicAlbumDetailEntry(
        navigator,
        { artistId -> navigator.navigate(MusicArtistDetailNavKey(artistId)) },
        { artistList ->
            val artistsJson = FebBoxGsonHolder.instance.toJson(artistList)
            // The nav key carries a String, so the artist list is serialized here and parsed back
            // by the musicArtistsEntry decoder below.
            navigator.navigate(MusicArtistsNavKey(artistsJson))
        },
        { albumId -> navigator.navigate(UpdateMusicListCoverNavKey("album", albumId)) },
        { fid, albumId, autoPlay ->
            navigator.navigateMusicPlay(musicAlbumFiles(fid, albumId, autoPlay))
        },
        { fid -> navigator.navigateMusicFileMore(fid) },
    )
    // Unlike artist detail, this play path has no autoPlay flag and uses musicArtistFilesDirect.
    musicArtistFilesEntry(
        navigator,
        { fid, artistId ->
            navigator.navigateMusicPlay(musicArtistFilesDirect(fid, artistId))
        },
        { fid -> navigator.navigateMusicFileMore(fid) },
    )
    musicArtistAlbumsEntry(
        navigator,
        { albumId -> navigator.navigate(MusicAlbumDetailNavKey(albumId)) },
    )
    musicArtistsEntry(
        navigator,
        { artist -> navigator.navigate(MusicArtistDetailNavKey(artist.id)) },
        { json ->
            val gson = FebBoxGsonHolder.instance
            // The anonymous TypeToken subclass keeps the generic ArrayList<MusicArtistEntity> type
            // at runtime, so Gson builds real entities and not untyped maps.
            val type = object : TypeToken<ArrayList<MusicArtistEntity>>() {}.type
            // A null result from fromJson becomes an empty list, so the mapping below always gets
            // a list.
            val artistList: ArrayList<MusicArtistEntity> =
                gson.fromJson<ArrayList<MusicArtistEntity>>(json, type) ?: ArrayList()
            // Each id is turned into a String, and a null name or cover becomes an empty string.
            artistList.map { artist ->
                MusicArtistListItem(
                    artist.id.toString(),
                    artist.name ?: "",
                    artist.cover ?: "",
                )
            }
        },
    )
    // File selection is registered with an empty callback.
    fileSelectEntry(navigator) {}
    // The photos-picker callback is given as an argument, and the trailing lambda builds the
    // cover-choice screen content.
    updateMusicListCoverEntry(
        navigator,
        { navigateOpenPhotosPickerForUpdateCover(navigator) },
    ) { navPresented, onChooseCover, onOpenPhotosPicker ->
        // 封面选择结果统一转换后回传；从我的文件中选择封面时跳转到文件选择页
        MusicStackChooseCoverContent(
            navPresented,
            remember(onChooseCover) {
                { result: ChooseMusicListCoverResult ->
                    onChooseCover(result.toUpdateCoverChooseResult())
                }
            },
            onOpenPhotosPicker,
            remember(navigator, context, onChooseCover) {
                {
                    // This remember is keyed on navigator, context and onChooseCover, so the
                    // lambda is built again only when one of them changes.
                    navigateMyFebPickerForMusicListCover(navigator, context) { result: ChooseMusicListCoverResult ->
                        onChooseCover(result.toUpdateCoverChooseResult())
                    }
                }
            },
        )
    }

    // The bottom play entry is registered with an empty callback.
    musicPlayBottomEntry(navigator) {}
}
