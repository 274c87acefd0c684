package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.data.music.model.BaseMusicHomeItem
import com.soltetec.diskpanda.core.data.music.model.RecentDataGroup
import com.soltetec.diskpanda.core.model.resolveFileShareType
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeAlbumItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeDiscoveryItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeDiscoveryType
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeHubItem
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
 * Maps each known core home item to its API counterpart, one case per subclass. Any other subclass
 * of BaseMusicHomeItem yields null rather than throwing, so callers must drop nulls; a new core
 * subclass stays invisible on the API side until a case is added here.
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
 * Converts by constant name, so both enums must declare the same names. valueOf throws
 * IllegalArgumentException for a name missing on the API side, and that exception escapes
 * toHubItem for any item of that type.
 */
private fun com.soltetec.diskpanda.model.MusicHomeType.toApi(): MusicHomeType = MusicHomeType.valueOf(name)

/**
 * Same name-based rule as the home type: a discovery type added only to the core enum makes
 * valueOf throw here.
 */
private fun com.soltetec.diskpanda.model.MusicHomeDiscoveryType.toApi(): MusicHomeDiscoveryType =
    MusicHomeDiscoveryType.valueOf(name)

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
 * Keeps the group's time as is and converts each file in order, so an empty group maps to an empty
 * list.
 */
private fun RecentDataGroup.toApi(): MusicHomeRecentGroupItem {
    return MusicHomeRecentGroupItem(
        time = time,
        list = list.map { it.toApi() }
    )
}

private fun MusicBrowseTag.toApi(): MusicTagItem {
    return MusicTagItem(
        id = id,
        label = label,
        img = img
    )
}

/**
 * Null name or cover become empty strings, so the API item never carries null for them; callers
 * cannot tell a missing value from an empty one.
 */
private fun MusicArtist.toApi(): MusicArtistListItem {
    return MusicArtistListItem(
        id = id,
        name = name.orEmpty(),
        cover = cover.orEmpty()
    )
}

/**
 * Null title, cover and images become empty values; songCount and customCover pass through
 * unchanged.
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
 * Same null-to-empty rule as albums, with musicCount passed through unchanged.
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
 * Every nullable string becomes an empty string, so an empty fid or path may mean the source value
 * was null. Numeric and flag fields are copied as they are.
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
