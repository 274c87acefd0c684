/*
 * Adapts the music repository to the feature-facing home port: refresh calls and state flows pass
 * straight through, and home items are converted into API hub items. Creating an instance starts
 * one collector per home refresh channel, each reloading only its own section, plus one full
 * repository refresh. homeDataFlow runs every emitted list through toHubItem and drops items that
 * have no mapping. The private toApi helpers convert nested models, turning nulls into empty
 * values and converting enums by constant name, so the model and API enums must share constant
 * names.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.data.music.model.BaseMusicHomeItem
import com.soltetec.diskpanda.core.data.music.repository.MusicRepository
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeHubItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeRuntimePort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicRefreshChannel
import com.soltetec.diskpanda.feature.music.api.bridge.MusicRefreshPlatformPort
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import javax.inject.Inject
import com.soltetec.diskpanda.core.data.music.model.RecentDataGroup
import com.soltetec.diskpanda.core.model.resolveFileShareType
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeAlbumItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeDiscoveryItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeDiscoveryType
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeListItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeRecentGroupItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeType
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTagItem
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicAlbum
import com.soltetec.diskpanda.model.MusicArtist
import com.soltetec.diskpanda.model.MusicBrowseTag
import com.soltetec.diskpanda.model.MusicDiscoveryData
import com.soltetec.diskpanda.model.MusicList

/**
 * Construction has side effects: each new instance launches its own channel collectors and a full
 * refresh in its own scope.
 */
class MusicHomeRuntimePortImpl @Inject constructor(
    private val musicRepository: MusicRepository,
    private val musicRefreshPlatformPort: MusicRefreshPlatformPort,
) : MusicHomeRuntimePort {
    /**
     * SupervisorJob keeps a failure in one launched coroutine from cancelling the other
     * collectors, and Dispatchers.Default keeps the collectors and the initial refresh off the
     * main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    init {
        // Each refresh signal of a channel reloads the matching home section.
        scope.launch {
            // drop(1) ignores the first value each channel emits, so a value that is already
            // present when collection starts does not trigger a reload; only later signals do,
            // while the launch below covers the initial load.
            musicRefreshPlatformPort
                .refreshFlow(MusicRefreshChannel.HomeRecent)
                .drop(1)
                .collect { musicRepository.refreshRecentData() }
        }
        scope.launch {
            // collect handles signals one at a time, so a signal that arrives during a reload is
            // handled after refreshMusicList returns; the four channels run in separate
            // coroutines, so they do not wait on each other.
            musicRefreshPlatformPort
                .refreshFlow(MusicRefreshChannel.HomeMusicList)
                .drop(1)
                .collect { musicRepository.refreshMusicList() }
        }
        scope.launch {
            musicRefreshPlatformPort
                .refreshFlow(MusicRefreshChannel.HomeAlbumList)
                .drop(1)
                .collect { musicRepository.refreshAlbums() }
        }
        scope.launch {
            musicRefreshPlatformPort
                .refreshFlow(MusicRefreshChannel.HomeArtistList)
                .drop(1)
                .collect { musicRepository.refreshArtists() }
        }
        // The launches start concurrently, so this full refresh can overlap with a section reload
        // started by an early channel signal.
        scope.launch {
            musicRepository.refresh()
        }
    }

    /**
     * Refresh state and errors come from the repository unchanged; this class adds no state of its
     * own.
     */
    override val isRefreshingFlow: Flow<Boolean>
        get() = musicRepository.isRefreshingFlow

    override fun errorMsgFlow(): Flow<String?> = musicRepository.errorMsgFlow()

    /**
     * Each access builds a new mapped flow over getHomeDataFlow, and order is kept; for example, a
     * list of five items with one unmapped subtype emits four hub items.
     */
    override val homeDataFlow: Flow<List<MusicHomeHubItem>>
        get() = musicRepository.getHomeDataFlow().map { items ->
            items
                .mapNotNull { item ->
                    (item as? BaseMusicHomeItem)?.toHubItem()
                }
        }

    /**
     * These suspend in the caller's coroutine, not in the internal scope, so the caller waits for
     * the repository to finish, unlike the channel-driven reloads started in init.
     */
    override suspend fun refresh() {
        musicRepository.refresh()
    }

    override suspend fun refreshArtists() {
        musicRepository.refreshArtists()
    }

    override suspend fun refreshAlbums() {
        musicRepository.refreshAlbums()
    }

    override suspend fun refreshRecentData() {
        musicRepository.refreshRecentData()
    }

    override suspend fun refreshMusicList() {
        musicRepository.refreshMusicList()
    }
}

/**
 * Picks the hub variant from the runtime subtype and copies the shared fields total, haveMore,
 * serviceType and type into it. Any subtype without a branch returns null, and homeDataFlow
 * removes it. Recommend and NewAdded hold lists of groups, which are mapped element by element, so
 * the inner grouping is kept as it is.
 */
internal fun BaseMusicHomeItem.toHubItem(): MusicHomeHubItem? {
    return when (this) {
        is com.soltetec.diskpanda.core.data.music.model.MusicHomeTitleItem -> MusicHomeHubItem.Title(
            type = type.toApi(),
            serviceType = serviceType,
            total = total,
            haveMore = haveMore,
            title = title,
            dataType = dataType
        )

        is com.soltetec.diskpanda.core.data.music.model.MusicHomeTagTitleItem -> MusicHomeHubItem.TagTitle(
            type = type.toApi(),
            serviceType = serviceType,
            total = total,
            haveMore = haveMore,
            title = title,
            dataType = dataType,
            tags = tags.map { it.toApi() }
        )

        is com.soltetec.diskpanda.core.data.music.model.MusicHomeRecommendTitleItem -> MusicHomeHubItem.RecommendTitle(
            type = type.toApi(),
            serviceType = serviceType,
            total = total,
            haveMore = haveMore,
            dataType = dataType,
            title = title,
            thumb = thumb,
            file = file.toApi(),
            fileList = fileList.map { it.toApi() }
        )

        is com.soltetec.diskpanda.core.data.music.model.MusicHomeDiscoveryItem -> MusicHomeHubItem.Discovery(
            total = total,
            haveMore = haveMore,
            serviceType = serviceType,
            type = type.toApi(),
            list = list.map { it.toApi() }
        )

        is com.soltetec.diskpanda.core.data.music.model.MusicHomeRecommendItem -> MusicHomeHubItem.Recommend(
            total = total,
            haveMore = haveMore,
            serviceType = serviceType,
            type = type.toApi(),
            title = title,
            file = file.toApi(),
            list = list.map { group -> group.map { it.toApi() } }
        )

        is com.soltetec.diskpanda.core.data.music.model.MusicHomeRecentItem -> MusicHomeHubItem.Recent(
            total = total,
            haveMore = haveMore,
            serviceType = serviceType,
            type = type.toApi(),
            list = list.map { it.toApi() },
            title = title
        )

        is com.soltetec.diskpanda.core.data.music.model.MusicHomeNewAddedItem -> MusicHomeHubItem.NewAdded(
            total = total,
            haveMore = haveMore,
            serviceType = serviceType,
            type = type.toApi(),
            list = list.map { group -> group.map { it.toApi() } },
            title = title
        )

        is com.soltetec.diskpanda.core.data.music.model.MusicHomeNormalItem -> MusicHomeHubItem.Normal(
            total = total,
            haveMore = haveMore,
            serviceType = serviceType,
            type = type.toApi(),
            list = list.map { it.toApi() },
            title = title
        )

        is com.soltetec.diskpanda.core.data.music.model.MusicHomeAlbumsItem -> MusicHomeHubItem.Albums(
            total = total,
            haveMore = haveMore,
            serviceType = serviceType,
            type = type.toApi(),
            list = list.map { it.toApi() },
            title = title
        )

        is com.soltetec.diskpanda.core.data.music.model.MusicHomeMusicListItem -> MusicHomeHubItem.MusicLists(
            total = total,
            haveMore = haveMore,
            serviceType = serviceType,
            type = type.toApi(),
            list = list.map { it.toApi() },
            title = title
        )

        is com.soltetec.diskpanda.core.data.music.model.MusicHomeArtistsItem -> MusicHomeHubItem.Artists(
            total = total,
            haveMore = haveMore,
            serviceType = serviceType,
            type = type.toApi(),
            list = list.map { it.toApi() },
            title = title
        )

        is com.soltetec.diskpanda.core.data.music.model.MusicHomeTagItem -> MusicHomeHubItem.Tags(
            total = total,
            haveMore = haveMore,
            serviceType = serviceType,
            type = type.toApi(),
            list = list.map { it.toApi() },
            title = title
        )

        else -> null
    }
}

/**
 * valueOf throws IllegalArgumentException when the API enum has no constant with the same name,
 * and the exception then propagates out of the map in homeDataFlow to its collector.
 */
private fun com.soltetec.diskpanda.model.MusicHomeType.toApi(): MusicHomeType = MusicHomeType.valueOf(name)

/**
 * Same by-name conversion as above, with the same failure when a name is absent from the API
 * discovery type.
 */
private fun com.soltetec.diskpanda.model.MusicHomeDiscoveryType.toApi(): MusicHomeDiscoveryType =
    MusicHomeDiscoveryType.valueOf(name)

/**
 * Only the field name changes here: bgId is copied into bgResId as is, and the discovery type goes
 * through the by-name conversion.
 */
private fun MusicDiscoveryData.toApi(): MusicHomeDiscoveryItem {
    return MusicHomeDiscoveryItem(
        title = title,
        bgResId = bgId,
        cover = cover,
        desc = desc,
        type = type.toApi()
    )
}

/**
 * Keeps the group's time value and converts each file in the group with FilePreviewModel.toApi.
 */
private fun RecentDataGroup.toApi(): MusicHomeRecentGroupItem {
    return MusicHomeRecentGroupItem(
        time = time,
        list = list.map { it.toApi() }
    )
}

/**
 * A field-for-field copy with no null handling, so the API item has the same nullability as the
 * browse tag.
 */
private fun MusicBrowseTag.toApi(): MusicTagItem {
    return MusicTagItem(
        id = id,
        label = label,
        img = img
    )
}

/**
 * A null name or cover becomes an empty string, and id is copied unchanged.
 */
private fun MusicArtist.toApi(): MusicArtistListItem {
    return MusicArtistListItem(
        id = id,
        name = name.orEmpty(),
        cover = cover.orEmpty()
    )
}

/**
 * A null title, cover or images becomes an empty value, while id, songCount and customCover are
 * copied as they are.
 */
private fun MusicAlbum.toApi(): MusicHomeAlbumItem {
    return MusicHomeAlbumItem(
        id = id,
        title = title.orEmpty(),
        cover = cover.orEmpty(),
        songCount = songCount,
        images = images.orEmpty(),
        customCover = customCover
    )
}

/**
 * Same null handling as the album mapping, applied to name, cover and images; musicCount and
 * customCover are copied.
 */
private fun MusicList.toApi(): MusicHomeListItem {
    return MusicHomeListItem(
        id = id,
        name = name.orEmpty(),
        cover = cover.orEmpty(),
        musicCount = musicCount,
        images = images.orEmpty(),
        customCover = customCover
    )
}

/**
 * Renames the snake_case model fields to camelCase, and every nullable string becomes an empty
 * string. The share type is worked out from fid_org, is_shared and read_only, and is passed on as
 * the enum constant's name instead of the enum itself.
 */
private fun FilePreviewModel.toApi(): MusicHomeFileItem {
    return MusicHomeFileItem(
        fid = fid.orEmpty(),
        fileName = file_name.orEmpty(),
        title = title.orEmpty(),
        thumb = thumb.orEmpty(),
        artist = artist.orEmpty(),
        album = album.orEmpty(),
        playCount = play_count,
        isDir = is_dir,
        path = path.orEmpty(),
        fileSizeFormat = fileSizeFormat.orEmpty(),
        durationFormat = durationFormat.orEmpty(),
        showCustomThumb = showCustomThumb,
        isMusicList = is_music_list,
        shareTypeName = resolveFileShareType(fid_org, is_shared, read_only).name,
        uid = uid.orEmpty(),
        parentId = parent_id.orEmpty(),
        ossFid = oss_fid.orEmpty(),
        fileSize = file_size
    )
}
