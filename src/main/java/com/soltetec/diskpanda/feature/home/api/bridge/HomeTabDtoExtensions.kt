/*
 * Converts between the legacy FilePreviewModel and IMDBInfo models and the home tab DTOs. Going to
 * a DTO copies display fields with empty or zero defaults and also stores the whole source as JSON
 * through the shared Gson instance. Going back only parses that JSON, so edits made to the DTO's
 * copied fields are not carried back.
 */
package com.soltetec.diskpanda.feature.home.api.bridge

import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.model.resolveFileShareType
import com.soltetec.diskpanda.model.FilePreviewModel

fun HomeTabFileItemDto.toFilePreviewModel(): FilePreviewModel =
    FebBoxGsonHolder.instance.fromJson(legacyModelJson, FilePreviewModel::class.java)

fun FilePreviewModel.toHomeTabFileItemDto(): HomeTabFileItemDto {
    // The share type is worked out from fid_org, is_shared and read_only together.
    val shareType = resolveFileShareType(
        fid_org,
        is_shared,
        read_only,
    )
    // uuid falls back to fid, then to empty. isMusicList is true for any is_music_list value
    // except -1, while isDir and showCustomThumb need exactly 1.
    return HomeTabFileItemDto(
        uuid = uuid ?: fid.orEmpty(),
        fid = fid.orEmpty(),
        fileName = file_name.orEmpty(),
        isDir = is_dir == 1,
        thumb = thumb.orEmpty(),
        showCustomThumb = showCustomThumb == 1,
        isMusicList = is_music_list != -1,
        isMediaComplete = mediaComplete,
        progressPercent = percentFormat.orEmpty(),
        fileShareType = shareType,
        parentId = parent_id.orEmpty(),
        localPath = localPath.orEmpty(),
        pathFormat = pathFormat.orEmpty(),
        durationFormat = durationFormat.orEmpty(),
        legacyModelJson = FebBoxGsonHolder.instance.toJson(this),
    )
}

fun IMDBInfo.toHomeTabImdbItemDto(): HomeTabImdbItemDto {
    val mp = movie_progress
    // progressPercent is always empty. When movie_progress is null, season, episode and over
    // become 0 and lastPlayFid becomes empty. The same values fill both the plain and
    // movieProgress-prefixed fields.
    return HomeTabImdbItemDto(
        uuid = uuid,
        imdbId = imdb_id.orEmpty(),
        poster = poster.orEmpty(),
        title = title.orEmpty(),
        type = type,
        rating = rating,
        releaseDate = release_date.orEmpty(),
        progressDesc = progressDesc.orEmpty(),
        duration = durationFormat.orEmpty(),
        quality = quality.orEmpty(),
        complete = mp?.over == 1,
        progressPercent = "",
        imdbRating = "${rating}",
        season = mp?.season ?: 0,
        episode = mp?.episode ?: 0,
        parentImdbId = parent_imdb_id,
        parentTitle = parent_imdb_info?.title,
        movieProgressOver = mp?.over ?: 0,
        movieProgressSeason = mp?.season ?: 0,
        movieProgressEpisode = mp?.episode ?: 0,
        lastPlayFid = mp?.last_play_fid ?: "",
        legacyModelJson = FebBoxGsonHolder.instance.toJson(this),
    )
}

fun HomeTabImdbItemDto.toImdbInfo(): IMDBInfo =
    FebBoxGsonHolder.instance.fromJson(legacyModelJson, IMDBInfo::class.java)
