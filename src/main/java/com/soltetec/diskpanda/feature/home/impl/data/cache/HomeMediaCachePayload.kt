/*
 * Converts between IMDBInfo and the JSON payload stored on MediaCacheEntity rows, and merges a
 * fresh row with the one already cached. toHomeMediaPayload builds a HomeMediaPayloadDto holding
 * only the parent title and movie progress. mergeHomeMediaEntity parses both rows' payloads and
 * fills fields the incoming row lacks from the existing row. toImdbInfo reads a cached row back
 * into an IMDBInfo, restores the payload fields when they parse, and adds a progress description.
 */
package com.soltetec.diskpanda.feature.home.impl.data.cache

import com.google.gson.Gson
import com.soltetec.diskpanda.core.common.calPercent
import com.soltetec.diskpanda.core.common.stringForTime
import com.soltetec.diskpanda.core.database.model.surfacecache.MediaCacheEntity
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.model.MovieProgress

internal fun mergeHomeMediaEntity(
    existing: MediaCacheEntity?,
    incoming: MediaCacheEntity,
    gson: Gson,
): MediaCacheEntity {
    if (existing == null) {
        return incoming
    }
    // If the incoming payload cannot be parsed, incoming is returned untouched and no merge
    // happens. An unparsable existing payload becomes null, which mergeWith treats as nothing to
    // merge.
    val incomingPayload = parseHomeMediaPayload(gson, incoming.payloadJson) ?: return incoming
    val existingPayload = parseHomeMediaPayload(gson, existing.payloadJson)
    val mergedPayload = incomingPayload.mergeWith(existingPayload)
    // When nothing was filled in from the old row, the incoming entity keeps its original JSON
    // text instead of being re-serialized.
    if (mergedPayload == incomingPayload) {
        return incoming
    }
    return incoming.copy(payloadJson = gson.toJson(mergedPayload))
}

/**
 * Incoming non-null fields always win, and only null ones fall back to the existing payload. For
 * example, incoming parentTitle null with existing "A" gives "A". schemaVersion is always the
 * incoming one.
 */
internal fun HomeMediaPayloadDto.mergeWith(existing: HomeMediaPayloadDto?): HomeMediaPayloadDto =
    existing?.let {
        copy(
            parentTitle = parentTitle ?: it.parentTitle,
            movieProgress = movieProgress ?: it.movieProgress,
        )
    } ?: this

/**
 * Any exception Gson throws while parsing becomes null instead of propagating.
 */
internal fun parseHomeMediaPayload(
    gson: Gson,
    payloadJson: String,
): HomeMediaPayloadDto? =
    runCatching { gson.fromJson(payloadJson, HomeMediaPayloadDto::class.java) }.getOrNull()

internal fun IMDBInfo.toHomeMediaPayload(): HomeMediaPayloadDto =
    HomeMediaPayloadDto(
        parentTitle = parent_imdb_info?.title,
        movieProgress = movie_progress?.let {
            HomeMovieProgressCacheDto(
                seconds = it.seconds,
                season = it.season,
                episode = it.episode,
                runtime = it.runtime,
                over = it.over,
                lastPlayFid = it.last_play_fid,
                shareFid = it.share_fid,
                fromUid = it.from_uid,
            )
        },
    )

/**
 * Columns are copied straight from the entity. The payload only supplies the parent title and
 * progress, and both stay null if it fails to parse.
 */
internal fun MediaCacheEntity.toImdbInfo(gson: Gson): IMDBInfo {
    val payload = runCatching {
        gson.fromJson(payloadJson, HomeMediaPayloadDto::class.java)
    }.getOrNull()
    // The parent is rebuilt as an IMDBInfo that carries only its title.
    val parentInfo = payload?.parentTitle?.let {
        IMDBInfo(title = it)
    }
    return IMDBInfo(
        rating = rating,
        runtime = runtime.toInt(),
        imdb_id = imdbId,
        title = title,
        poster = poster,
        type = type,
        quality = quality,
        release_date = releaseDate,
        parent_imdb_info = parentInfo,
        parent_imdb_id = parentImdbId,
        movie_progress = payload?.movieProgress?.let {
            MovieProgress(
                seconds = it.seconds,
                season = it.season,
                episode = it.episode,
                runtime = it.runtime,
                over = it.over,
                last_play_fid = it.lastPlayFid,
                share_fid = it.shareFid,
                from_uid = it.fromUid,
            )
        },
    ).also { info ->
        info.movie_progress?.let { progress ->
            if (progress.runtime != 0) {
                // The format is "<percent>%/<time>". runtime is widened to Long and scaled by
                // 1000, so 3600 is passed as 3600000.
                info.progressDesc = "${calPercent(progress.seconds, progress.runtime)}%/${
                    stringForTime(progress.runtime * 1000L)
                }"
            }
        }
    }
}
