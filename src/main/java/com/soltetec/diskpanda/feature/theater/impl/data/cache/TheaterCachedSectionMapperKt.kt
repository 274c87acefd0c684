/*
 * Rebuilds IMDBInfo models from cached media rows and fills in their progress text. toModel copies
 * the row's columns and parses payloadJson with Gson to get the parent title and watch progress.
 * applyMovieProgressDesc then reads movie_progress, so it must run after the model carries
 * progress.
 */
@file:JvmName("TheaterCachedSectionMapperKt")

package com.soltetec.diskpanda.feature.theater.impl.data.cache

import com.google.gson.Gson
import com.soltetec.diskpanda.core.common.calPercent
import com.soltetec.diskpanda.core.common.stringForTime
import com.soltetec.diskpanda.core.database.model.surfacecache.MediaCacheEntity
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.model.MovieProgress

internal fun IMDBInfo.applyMovieProgressDesc() {
    val movieProgress = movie_progress ?: return
    // progressDesc keeps its previous value when there is no progress or the runtime is zero.
    if (movieProgress.runtime == 0) {
        return
    }
    // runtime is scaled by 1000 as a Long, so the product cannot overflow Int; for runtime 3600,
    // the calPercent value and "%/" are followed by stringForTime of 3600000.
    progressDesc = "${calPercent(movieProgress.seconds, movieProgress.runtime)}%/" +
            stringForTime(movieProgress.runtime * 1000L)
}

/**
 * Columns map directly; only the parent title and progress come from the payload, and both stay
 * null when it is missing, unparsable or lacks them.
 */
internal fun MediaCacheEntity.toModel(gson: Gson): IMDBInfo {
    // A payload that cannot be parsed is treated as absent.
    val payload = runCatching { gson.fromJson(payloadJson, TheaterMediaPayloadDto::class.java) }.getOrNull()
    return IMDBInfo(
        imdb_id = imdbId,
        type = type,
        release_date = releaseDate,
        title = title,

        quality = quality,
        poster = poster,

        rating = rating,
        runtime = runtime.toInt(),

        parent_imdb_info = payload?.parentTitle?.let {
            // The parent is a bare IMDBInfo holding only a title; parent_imdb_id comes separately
            // from the row column.
            IMDBInfo(
                title = it,
            )
        },
        parent_imdb_id = parentImdbId,
        movie_progress = payload?.movieProgress?.let {
            // Each cached progress field is copied one to one, with camelCase names becoming the
            // model's snake_case ones.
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
    )
}
