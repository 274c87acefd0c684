/*
 * Registers the music feature's secondary screens and turns each screen's user actions into
 * navigation. Home-page actions go through musicHomeActionClick, which picks a nav key from the
 * action's kind and, for title clicks, from the item's type and dataType. Offline screens are
 * wired to small Navigator extension functions, one per click kind. Playback requests are
 * serialized with the shared Gson instance into a JSON string carried by MusicPlayBottomNavKey, so
 * the player side must read the same MusicFiles subtype back. Opening a folder and opening search
 * leave this feature through MusicChildNavBindings rather than through nav keys.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeDiscoveryType
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeType
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListListItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicNewAddHiResType
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineAlbumListItem
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineTracksFileItem
import com.soltetec.diskpanda.feature.music.api.navigation.MusicAlbumDetailNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.MusicAlbumsNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.MusicArtistDetailNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.MusicArtistListNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.MusicFavoriteNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.MusicFileListNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.MusicFileMoreNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.MusicListDetailNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.MusicListNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.MusicListSharedElementFrom
import com.soltetec.diskpanda.feature.music.api.navigation.MusicNewAddHiResNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.MusicPlayBottomNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.MusicRecentListNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.MusicStationNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.MusicTagDetailNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.MusicTagSharedElementFrom
import com.soltetec.diskpanda.feature.music.api.navigation.MusicTagsNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.MusicTopTracksDetailNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.OfflineMusicAction
import com.soltetec.diskpanda.feature.music.api.navigation.handleOfflineMusicAction
import com.soltetec.diskpanda.feature.music.api.navigation.toOfflineFilePreviewModel
import com.soltetec.diskpanda.feature.music.impl.pages.musichome.MusicHomeAction
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicFiles
import compose.EntryScope
import util.isMusicType

/**
 * Music 详细页/二级路由入口统一注册。
 */
fun EntryScope.musicChildEntries(
    navigator: Navigator,
    bindings: MusicChildNavBindings
) {
    musicHomeChildEntry(navigator, bindings)
    offlineMusicRootEntry(navigator)
    offlineChildEntries(navigator)
}

private fun EntryScope.musicHomeChildEntry(
    navigator: Navigator,
    bindings: MusicChildNavBindings
) {
    // The lambda captures both navigator and bindings, so every home action is routed through
    // musicHomeActionClick, which needs bindings for the folder and search cases.
    musicHomeEntry { action -> navigator.musicHomeActionClick(bindings, action) }
}

private fun EntryScope.offlineMusicRootEntry(navigator: Navigator) {
    // The positional false is passed unchanged to offlineMusicEntry; root-level offline actions
    // are forwarded to the shared handleOfflineMusicAction.
    offlineMusicEntry(navigator = navigator, false, onAction = navigator::offlineMusicRootAction)
}

/**
 * Public, unlike its neighbours, so the four offline child screens can be registered without the
 * home entry; each click callback is a Navigator method reference defined below.
 */
fun EntryScope.offlineChildEntries(navigator: Navigator) {
    offlineTracksEntry(
        navigator,
        onMoreClick = navigator::offlineTrackMoreClick,
        onPlayMusic = navigator::offlineTrackPlayClick
    )
    offlineAlbumEntry(navigator, onAlbumClick = navigator::offlineAlbumClick)
    offlineMusicArtistEntry(navigator, onArtistClick = navigator::offlineArtistClick)
    offlineMusicListEntry(navigator, onMusicListClick = navigator::offlineMusicListClick)
}

/**
 * Wraps the single track as MusicFiles.OfflineMusic and sends it as JSON, so the player receives
 * only this track, not the surrounding offline list.
 */
private fun Navigator.offlineTrackPlayClick(item: OfflineTracksFileItem) {
    navigate(
        MusicPlayBottomNavKey(
            FebBoxGsonHolder.instance.toJson(
                MusicFiles.OfflineMusic(
                    item.toOfflineFilePreviewModel()
                )
            )
        )
    )
}

/**
 * The more-menu screen receives only the file id; any other details must be loaded there by fid.
 */
private fun Navigator.offlineTrackMoreClick(item: OfflineTracksFileItem) {
    navigate(MusicFileMoreNavKey(item.fid))
}

private fun Navigator.offlineAlbumClick(album: OfflineAlbumListItem) {
    navigate(MusicAlbumDetailNavKey(album.id))
}

private fun Navigator.offlineArtistClick(artist: MusicArtistListItem) {
    navigate(MusicArtistDetailNavKey(artist.id))
}

/**
 * The fixed MUSIC_OFFLINE_LIST origin tells the detail screen which shared-element source it was
 * opened from, unlike the home path, which forwards action.from.
 */
private fun Navigator.offlineMusicListClick(musicList: MusicListListItem) {
    navigate(
        MusicListDetailNavKey(
            musicListId = musicList.id,
            from = MusicListSharedElementFrom.MUSIC_OFFLINE_LIST
        )
    )
}

private fun Navigator.offlineMusicRootAction(action: OfflineMusicAction) {
    handleOfflineMusicAction(action)
}

/**
 * Every navigation target is chosen here from the action alone; the only screens reached through
 * bindings rather than nav keys are the folder view and search.
 */
private fun Navigator.musicHomeActionClick(
    bindings: MusicChildNavBindings,
    action: MusicHomeAction
) {
    when (action) {
        is MusicHomeAction.TitleClicked -> {
            val item = action.item
            // Branches are tried in order, so type wins over dataType: an item with type ALBUM and
            // dataType "artist" opens MusicAlbumsNavKey. A dataType matching no branch falls
            // through, and nothing is navigated.
            when {
                item.type == MusicHomeType.ALBUM -> navigate(MusicAlbumsNavKey)
                item.type == MusicHomeType.MUSIC_LIST -> navigate(MusicListNavKey)
                item.dataType == "artist" -> navigate(
                    MusicArtistListNavKey(
                        type = item.serviceType,
                        title = item.title
                    )
                )

                // This branch and the "unplayed"/"music" branch below behave the same way. Items
                // of type RECENT open the recent list, and every other type opens the plain file
                // list. Both lists receive the item's serviceType and title.
                item.dataType == "hi-res" -> {
                    if (item.type == MusicHomeType.RECENT) {
                        navigate(
                            MusicRecentListNavKey(
                                type = item.serviceType,
                                title = item.title
                            )
                        )
                    } else {
                        navigate(
                            MusicFileListNavKey(
                                type = item.serviceType,
                                title = item.title
                            )
                        )
                    }
                }

                item.dataType == "unplayed" || item.dataType == "music" -> {
                    if (item.type == MusicHomeType.RECENT) {
                        navigate(
                            MusicRecentListNavKey(
                                type = item.serviceType,
                                title = item.title
                            )
                        )
                    } else {
                        navigate(
                            MusicFileListNavKey(
                                type = item.serviceType,
                                title = item.title
                            )
                        )
                    }
                }
            }
        }

        is MusicHomeAction.RecommendTitleClicked -> navigate(MusicFavoriteNavKey)
        is MusicHomeAction.MusicListClicked -> {
            navigate(
                MusicListDetailNavKey(
                    musicListId = action.musicList.id,
                    from = action.from
                )
            )
        }

        is MusicHomeAction.MusicAlbumClicked -> navigate(
            MusicAlbumDetailNavKey(albumId = action.album.id)
        )

        is MusicHomeAction.MusicTagClicked -> navigate(
            MusicTagDetailNavKey(
                name = action.tag.label,
                displayName = action.tag.label,
                img = action.tag.img,
                from = MusicTagSharedElementFrom.MUSIC_HOME
            )
        )

        is MusicHomeAction.FileItemClicked -> {
            // isDir equal to 1 marks a folder. An empty fid is replaced by "0" before it is handed
            // to bindings, so fid "" opens "0", while fid "42" is passed through as is.
            if (action.file.isDir == 1) {
                bindings.navigateToFile(action.file.fid.ifEmpty { "0" })
            } else if (isMusicType(action.type)) {
                navigate(
                    MusicPlayBottomNavKey(
                        FebBoxGsonHolder.instance.toJson(
                            MusicFiles.Single(action.file.toFilePreviewModel())
                        )
                    )
                )
            } else {
                navigate(
                    MusicPlayBottomNavKey(
                        FebBoxGsonHolder.instance.toJson(
                            MusicFiles.MusicHome(
                                file = action.file.toFilePreviewModel(),
                                serviceType = action.type
                            )
                        )
                    )
                )
            }
        }

        is MusicHomeAction.FileMoreItemClicked ->
            navigate(MusicFileMoreNavKey(action.file.fid))

        is MusicHomeAction.RecommendFileClicked -> {
            // The whole recommendation list is serialized to its own JSON string and nested inside
            // the outer JSON, so it is encoded twice. The from key is built from the clicked
            // file's fid, for example fid "123" gives "recommendMusic_123".
            val recommendFile = action.file.toFilePreviewModel()
            val list = action.list.map { it.toFilePreviewModel() }
            navigate(
                MusicPlayBottomNavKey(
                    FebBoxGsonHolder.instance.toJson(
                        MusicFiles.MusicWithJson(
                            file = recommendFile,
                            from = "recommendMusic_${action.file.fid}",
                            json = FebBoxGsonHolder.instance.toJson(list)
                        )
                    )
                )
            )
        }

        is MusicHomeAction.DiscoveryClicked -> {
            // The when covers every MusicHomeDiscoveryType case, and UNKNOWN deliberately does
            // nothing. TOP_TRACKS opens its detail screen with an empty string argument.
            when (action.data.type) {
                MusicHomeDiscoveryType.STATION -> navigate(MusicStationNavKey)
                MusicHomeDiscoveryType.HI_RES -> navigate(
                    MusicNewAddHiResNavKey(MusicNewAddHiResType.HI_RES.serviceType)
                )

                MusicHomeDiscoveryType.NEW_ADDED -> navigate(
                    MusicNewAddHiResNavKey(MusicNewAddHiResType.NEW_ADDED.serviceType)
                )

                MusicHomeDiscoveryType.TOP_TRACKS -> navigate(MusicTopTracksDetailNavKey(""))
                MusicHomeDiscoveryType.FAVORITE -> navigate(MusicFavoriteNavKey)
                MusicHomeDiscoveryType.UNKNOWN -> Unit
            }
        }

        // Search is delegated to bindings. The next branch copies the item's tags into an
        // ArrayList, sends them as JSON, and adds the item's serviceType and title.
        MusicHomeAction.SearchClicked -> bindings.navigateToSearch()
        is MusicHomeAction.TagTitleClicked -> navigate(
            MusicTagsNavKey(
                listJson = FebBoxGsonHolder.instance.toJson(
                    action.item.tags.toCollection(ArrayList())
                ),
                type = action.item.serviceType,
                title = action.item.title
            )
        )

        is MusicHomeAction.ArtistItemClicked ->
            navigate(MusicArtistDetailNavKey(artistId = action.artist.id))

    }
}

/**
 * Copies only the listed fields into a new FilePreviewModel; any field not set here keeps the
 * value FilePreviewModel() gives it. The same mapping feeds Single, MusicHome and the recommend
 * list, so a field added here reaches all three.
 */
private fun MusicHomeFileItem.toFilePreviewModel(): FilePreviewModel =
    FilePreviewModel().also { model ->
        model.fid = fid
        model.file_name = fileName
        model.uid = uid
        model.parent_id = parentId
        model.oss_fid = ossFid
        model.thumb = thumb
        model.file_size = fileSize
        model.title = title
        model.artist = artist
        model.album = album
        // is_dir carries the same flag that the FileItemClicked branch compares against 1.
        model.is_dir = isDir
        model.path = path
    }
