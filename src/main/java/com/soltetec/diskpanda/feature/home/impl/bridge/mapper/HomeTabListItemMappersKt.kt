/*
 * Maps Home domain models into the DTOs that the Home tab list renders. toHomeTabListItemDto
 * copies the shared section header fields (type, directory, icon id, name, total, haveMore, empty,
 * uuid) onto every variant and converts only each kind's payload. Media, theater and recommend
 * sections get toHomeTabImdbItemDto items. Plain and share sections get file items. Recent
 * sections get nested groups, and music sections get discovery entries.
 */
@file:JvmName("HomeTabListItemMappersKt")

package com.soltetec.diskpanda.feature.home.impl.bridge.mapper

import com.soltetec.diskpanda.feature.home.api.bridge.HomeDirectoryDto
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabListItemDto
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabRecentGroupDto
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabRecentImagesDto
import com.soltetec.diskpanda.feature.home.api.bridge.toHomeTabFileItemDto
import com.soltetec.diskpanda.feature.home.api.bridge.toHomeTabImdbItemDto
import com.soltetec.diskpanda.feature.home.api.model.BaseHomeItem
import com.soltetec.diskpanda.feature.home.api.model.HomeItem
import com.soltetec.diskpanda.feature.home.api.model.HomeMediaItem
import com.soltetec.diskpanda.feature.home.api.model.HomeMusicDiscoveryItem
import com.soltetec.diskpanda.feature.home.api.model.HomeRecentItem
import com.soltetec.diskpanda.feature.home.api.model.HomeRecommendItem
import com.soltetec.diskpanda.feature.home.api.model.HomeShareItem
import com.soltetec.diskpanda.feature.home.api.model.HomeTheaterItem
import com.soltetec.diskpanda.feature.home.api.model.HomeTitleItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeDiscoveryItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeDiscoveryType
import com.soltetec.diskpanda.model.HomeDirectory

/**
 * Copies every HomeDirectory field one to one. toHomeTabListItemDto uses the result as the
 * directory carried by each section.
 */
internal fun HomeDirectory.toDto(): HomeDirectoryDto =
    HomeDirectoryDto(
        id = id,
        uid = uid,
        fid = fid,
        fileName = fileName,
        addTime = addTime,
        enable = enable,
    )

/**
 * Returns exactly one DTO for each item. Share sections map share and myShare separately. Recent
 * sections keep three levels: groups, each holding entries, and each entry holds a files list, one
 * file and the allImages flag. Music entries carry bgId over under the name bgResId.
 */
internal fun BaseHomeItem.toHomeTabListItemDto(): HomeTabListItemDto {
    // Converted once, before the type check, and reused by whichever branch matches.
    val directoryDto = directory.toDto()
    // Branches are tested top to bottom and the first match wins, so moving the HomeItem branch
    // above a kind that is also a HomeItem would change that kind's output. In the music branch,
    // MusicHomeDiscoveryType.valueOf throws IllegalArgumentException when an item's type name has
    // no constant of the same name, so the two enums must keep matching names.
    return when (this) {
        is HomeTitleItem -> HomeTabListItemDto.Title(
            type = type,
            directory = directoryDto,
            dirIconId = dirIconId,
            dirName = dirName,
            total = total,
            haveMore = haveMore,
            empty = empty,
            uuid = uuid,
        )

        is HomeMusicDiscoveryItem -> HomeTabListItemDto.MusicDiscovery(
            type = type,
            directory = directoryDto,
            dirIconId = dirIconId,
            dirName = dirName,
            total = total,
            haveMore = haveMore,
            empty = empty,
            uuid = uuid,
            items = list.map { item ->
                MusicHomeDiscoveryItem(
                    title = item.title,
                    bgResId = item.bgId,
                    cover = item.cover,
                    desc = item.desc,
                    type = MusicHomeDiscoveryType.valueOf(item.type.name),
                )
            },
        )

        is HomeMediaItem -> HomeTabListItemDto.Media(
            type = type,
            directory = directoryDto,
            dirIconId = dirIconId,
            dirName = dirName,
            total = total,
            haveMore = haveMore,
            empty = empty,
            uuid = uuid,
            files = list.map { it.toHomeTabImdbItemDto() },
        )

        is HomeTheaterItem -> HomeTabListItemDto.Theater(
            type = type,
            directory = directoryDto,
            dirIconId = dirIconId,
            dirName = dirName,
            total = total,
            haveMore = haveMore,
            empty = empty,
            uuid = uuid,
            files = list.map { it.toHomeTabImdbItemDto() },
        )

        is HomeRecommendItem -> HomeTabListItemDto.Recommend(
            type = type,
            directory = directoryDto,
            dirIconId = dirIconId,
            dirName = dirName,
            total = total,
            haveMore = haveMore,
            empty = empty,
            uuid = uuid,
            files = list.map { it.toHomeTabImdbItemDto() },
        )

        is HomeShareItem -> HomeTabListItemDto.Share(
            type = type,
            directory = directoryDto,
            dirIconId = dirIconId,
            dirName = dirName,
            total = total,
            haveMore = haveMore,
            empty = empty,
            uuid = uuid,
            share = share.map { it.toHomeTabFileItemDto() },
            myShare = myShare.map { it.toHomeTabFileItemDto() },
        )

        is HomeRecentItem -> HomeTabListItemDto.Recent(
            type = type,
            directory = directoryDto,
            dirIconId = dirIconId,
            dirName = dirName,
            total = total,
            haveMore = haveMore,
            empty = empty,
            uuid = uuid,
            groups = files.map { group ->
                HomeTabRecentGroupDto(
                    files = group.files.map { recent ->
                        HomeTabRecentImagesDto(
                            files = recent.files.map { file -> file.toHomeTabFileItemDto() },
                            file = recent.file.toHomeTabFileItemDto(),
                            allImages = recent.allImages,
                        )
                    },
                )
            },
        )

        is HomeItem -> HomeTabListItemDto.Files(
            type = type,
            directory = directoryDto,
            dirIconId = dirIconId,
            dirName = dirName,
            total = total,
            haveMore = haveMore,
            empty = empty,
            uuid = uuid,
            files = list.map { it.toHomeTabFileItemDto() },
        )

        // Any other item kind is shown as an empty file section.
        else -> HomeTabListItemDto.Files(
            type = type,
            directory = directoryDto,
            dirIconId = dirIconId,
            dirName = dirName,
            total = total,
            haveMore = haveMore,
            empty = empty,
            uuid = uuid,
            files = emptyList(),
        )
    }
}
