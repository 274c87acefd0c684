/*
 * Pure helpers that turn a mixed list of episode headers and file rows into grouped episodes,
 * choose the season, episode and page an episode list opens on, and find the row to scroll to.
 * Several functions walk backwards from a file row to the nearest episode header above it to
 * borrow that header's season and episode. Values of zero or below count as missing throughout and
 * are replaced by the next candidate or a fixed fallback.
 */
package com.soltetec.diskpanda.feature.playback.impl.episode

import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto
import com.soltetec.diskpanda.feature.media.api.bridge.BindEpisodeBridgeDto
import com.soltetec.diskpanda.feature.media.api.bridge.EpisodeOrFileBridgeDto
import com.soltetec.diskpanda.feature.media.api.bridge.ImdbDetailBridgeDto

internal const val EPISODE_LIST_PAGE_SIZE = 10

/** 列表中目标集存在且其后还有下一集时返回 true。 */
fun List<SwitchableEpisode>.coversEpisodeWithFollowUp(targetEpisode: Int): Boolean {
    val currentIndex = indexOfFirst { it.episode == targetEpisode }
    // lastIndex is excluded, so the match needs a successor; a miss gives -1 and an empty list
    // gives lastIndex -1, so both return false.
    return currentIndex in 0 until lastIndex
}

/**
 * 当前集列表初始页：按 [pageSize] 分页时当前剧集所在的页，无有效集数时为第 1 页。
 */
fun episodeListInitialPage(
    episode: Int,
    pageSize: Int = EPISODE_LIST_PAGE_SIZE
): Int {
    if (episode <= 0) return 1
    // Worked example with the default size of 10: episode 10 gives 9 / 10 + 1 = 1, and episode 11
    // gives 10 / 10 + 1 = 2.
    return (episode - 1) / pageSize + 1
}

/**
 * Returns the index of the episode header above the file row whose fid matches currentFid, or the
 * file row itself when no header precedes it, and -1 when currentFid is blank or not found.
 */
fun indexOfCurrentEpisodeForScroll(
    items: List<EpisodeOrFileBridgeDto>,
    currentFid: String?
): Int {
    if (currentFid.isNullOrBlank()) return -1
    val fileIndex = items.indexOfFirst {
        it is EpisodeOrFileBridgeDto.File && it.dto.fid == currentFid
    }
    if (fileIndex < 0) return -1
    // The scan starts on the file row itself, which is never a header, so the first hit is the
    // nearest header above it.
    for (i in fileIndex downTo 0) {
        if (items[i] is EpisodeOrFileBridgeDto.Episode) return i
    }
    return fileIndex
}

/**
 * 通过 [PlaybackTvIdentityResolver] 解析目录季，无有效季时返回 1。
 */
fun resolveCatalogSeason(
    fileSeason: Int,
    launchSeason: Int,
    seriesCurrentSeason: Int?
): Int {
    val season = PlaybackTvIdentityResolver.resolve(
        PlaybackTvIdentityInput(
            fileSeason = fileSeason,
            launchSeason = launchSeason,
            seriesCurrentSeason = seriesCurrentSeason
        )
    ).season
    // A resolved season of zero or below becomes 1.
    return season.takeIf { it > 0 } ?: 1
}

/**
 * 文件缺季/集时，用列表中该文件之前最近的剧集行补全；季仍无效时退回 [listSeason]。
 */
fun resolveEpisodeListFilePlayIdentity(
    items: List<EpisodeOrFileBridgeDto>,
    file: FilePreviewBridgeDto,
    listSeason: Int
): FilePreviewBridgeDto {
    // When both values are already set, the same object is returned and no copy is made.
    if (file.season > 0 && file.episode > 0) return file
    val fileIndex = items.indexOfFirst {
        it is EpisodeOrFileBridgeDto.File && it.dto.fid == file.fid
    }
    var episodeSeason = 0
    var episodeNum = 0
    // If the file is not in items, the borrowed values stay 0, so season falls back to listSeason
    // and episode stays 0.
    if (fileIndex >= 0) {
        for (i in fileIndex downTo 0) {
            val item = items[i]
            if (item is EpisodeOrFileBridgeDto.Episode) {
                episodeSeason = item.dto.season
                episodeNum = item.dto.episode
                break
            }
        }
    }
    // Example: a file with season 0 and episode 0 under a header for season 2, episode 5 becomes
    // season 2, episode 5; if that header's season is 0, listSeason is used instead.
    return file.copy(
        season = file.season.takeIf { it > 0 }
            ?: episodeSeason.takeIf { it > 0 }
            ?: listSeason,
        episode = file.episode.takeIf { it > 0 } ?: episodeNum
    )
}

/**
 * 按 locate → 播放集 → 文件集 的顺序取第一个有效集数，均无效时返回 0。
 */
fun resolveEpisodeListOpenEpisode(
    locatedEpisode: Int?,
    playingEpisode: Int,
    fileEpisode: Int
): Int = listOf(locatedEpisode ?: 0, playingEpisode, fileEpisode)
    .firstOrNull { it > 0 } ?: 0

/**
 * 季优先级：locate → 播放季 → 文件季 → 启动季，均无效时返回 1。
 */
fun resolveEpisodeListOpenSeason(
    locatedSeason: Int?,
    playingSeason: Int,
    fileSeason: Int,
    launchSeason: Int
): Int = listOf(
    locatedSeason ?: 0,
    playingSeason,
    fileSeason,
    launchSeason
).firstOrNull { it > 0 } ?: 1

/**
 * A non-empty yearList is used as given. Otherwise seasons run from 1 to totalSeason, which is
 * empty when totalSeason is below 1.
 */
fun seasonOrder(detail: ImdbDetailBridgeDto): List<Int> = when {
    detail.yearList.isNotEmpty() -> detail.yearList
    else -> (1..detail.totalSeason).toList()
}

/**
 * Groups each file under the closest preceding episode header; files before the first header are
 * dropped because flush clears them when there is no group.
 */
fun List<EpisodeOrFileBridgeDto>.toSwitchableEpisodes(): List<SwitchableEpisode> {
    val result = mutableListOf<SwitchableEpisode>()
    var episodeGroup: BindEpisodeBridgeDto? = null
    val files = mutableListOf<SwitchableEpisodeFile>()

    // Emits the open group with a snapshot of the collected files, then empties the buffer so the
    // next header starts fresh.
    fun flush() {
        val episode = episodeGroup ?: run {
            files.clear()
            return
        }
        result.add(
            SwitchableEpisode(
                season = episode.season,
                episode = episode.episode,
                files = files.toList()
            )
        )
        files.clear()
    }

    for (item in this) {
        when (item) {
            is EpisodeOrFileBridgeDto.Episode -> {
                flush()
                episodeGroup = item.dto
            }
            is EpisodeOrFileBridgeDto.File -> {
                val file = item.dto
                // A null fid becomes an empty string, and a missing season or episode is taken
                // from the current header, or 0 when no header has been seen yet.
                files.add(
                    SwitchableEpisodeFile(
                        fid = file.fid.orEmpty(),
                        quality = file.quality,
                        season = file.season.takeIf { it > 0 }
                            ?: episodeGroup?.season
                            ?: 0,
                        episode = file.episode.takeIf { it > 0 }
                            ?: episodeGroup?.episode
                            ?: 0
                    )
                )
            }
        }
    }
    // The final flush emits the last group. A header with no files still yields an entry whose
    // file list is empty.
    flush()
    return result
}
