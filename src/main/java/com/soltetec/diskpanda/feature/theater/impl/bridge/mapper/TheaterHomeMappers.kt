/*
 * Translates theater home-page section items from the data layer into bridge DTOs, and maps IMDB
 * DTOs and festival entries back into core models. The outbound direction dispatches on the
 * concrete section subtype and sends each media list through the private IMDBInfo.toDto.
 * toImdbInfo reverses that for the shared fields. The parent entry does not survive a round trip:
 * only its title crosses the bridge, so parent_imdb_info comes back holding just a title.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge.mapper

import com.soltetec.diskpanda.core.data.theater.model.BaseTheaterHomeItem
import com.soltetec.diskpanda.core.data.theater.model.TheaterHomeFestivalItem
import com.soltetec.diskpanda.core.data.theater.model.TheaterHomeGenreItem
import com.soltetec.diskpanda.core.data.theater.model.TheaterHomeMediaItem
import com.soltetec.diskpanda.core.data.theater.model.TheaterHomeOfflineItem
import com.soltetec.diskpanda.core.data.theater.model.TheaterHomeRecentItem
import com.soltetec.diskpanda.core.data.theater.model.TheaterHomeTitleItem
import com.soltetec.diskpanda.core.data.theater.model.TheaterHomeWatchAgainItem
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.model.MovieProgress
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeFestivalDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeFestivalEntryDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeGenreDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeImdbDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeItemDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeMediaDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeMovieProgressDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeOfflineDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeOfflineMediaDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeRecentDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeTitleDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeWatchAgainDto
import com.soltetec.diskpanda.model.MediaFestival

/**
 * Every branch copies type, total and haveMore unchanged. Genre lists pass through as they are.
 * Recent, watch-again and media lists go through IMDBInfo.toDto, and festival entries keep only
 * name, img and id. Any subtype not matched here is emitted as a title DTO whose serviceType and
 * title are empty strings, rather than raising an error, so a new subtype needs its own branch to
 * carry its data.
 */
internal fun BaseTheaterHomeItem.toDto(): TheaterHomeItemDto = when (this) {
    is TheaterHomeTitleItem -> TheaterHomeTitleDto(
        type = type,
        total = total,
        haveMore = haveMore,
        serviceType = serviceType,
        title = title
    )

    is TheaterHomeRecentItem -> TheaterHomeRecentDto(
        type = type,
        total = total,
        haveMore = haveMore,
        title = title,
        list = list.map(IMDBInfo::toDto)
    )

    is TheaterHomeWatchAgainItem -> TheaterHomeWatchAgainDto(
        type = type,
        total = total,
        haveMore = haveMore,
        title = title,
        list = list.map(IMDBInfo::toDto)
    )

    is TheaterHomeGenreItem -> TheaterHomeGenreDto(
        type = type,
        total = total,
        haveMore = haveMore,
        list = list
    )

    is TheaterHomeFestivalItem -> TheaterHomeFestivalDto(
        type = type,
        total = total,
        haveMore = haveMore,
        serviceType = serviceType,
        list = list.map { TheaterHomeFestivalEntryDto(name = it.name, img = it.img, id = it.id) }
    )

    is TheaterHomeMediaItem -> TheaterHomeMediaDto(
        type = type,
        total = total,
        haveMore = haveMore,
        title = title,
        list = list.map(IMDBInfo::toDto)
    )

    is TheaterHomeOfflineItem -> TheaterHomeOfflineDto(
        type = type,
        total = total,
        haveMore = haveMore,
        title = title,
        list = list.map {
            // Each offline entry is copied field for field, including its select flag, into a new
            // TheaterHomeOfflineMediaDto.
            TheaterHomeOfflineMediaDto(
                type = it.type,
                poster = it.poster,
                rating = it.rating,
                title = it.title,
                fileSizeFormat = it.fileSizeFormat,
                fileCount = it.fileCount,
                imdbId = it.imdbId,
                select = it.select
            )
        }
    )

    else -> TheaterHomeTitleDto(
        type = type,
        total = total,
        haveMore = haveMore,
        serviceType = "",
        title = ""
    )
}

/**
 * Inverse of the private IMDBInfo.toDto below. A non-null parentTitle becomes a new IMDBInfo with
 * only that title set. A null parentTitle or movieProgress leaves the matching field null.
 */
internal fun TheaterHomeImdbDto.toImdbInfo(): IMDBInfo = IMDBInfo(
    imdb_id = imdbId,
    type = type,
    poster = poster,
    title = title,
    rating = rating,
    release_date = releaseDate,
    durationFormat = durationFormat,
    quality = quality,
    progressDesc = progressDesc,
    parent_imdb_id = parentImdbId,
    parent_imdb_info = parentTitle?.let { IMDBInfo(title = it) },
    movie_progress = movieProgress?.let {
        // Names change from camelCase back to the snake_case of MovieProgress, and the values are
        // copied unchanged.
        MovieProgress(
            over = it.over,
            last_play_fid = it.lastPlayFid,
            share_fid = it.shareFid,
            from_uid = it.fromUid,
            season = it.season,
            episode = it.episode
        )
    }
)

/**
 * Rebuilds a MediaFestival from the three fields that the festival branch of toDto keeps.
 */
internal fun TheaterHomeFestivalEntryDto.toMediaFestival(): MediaFestival = MediaFestival(
    name = name,
    img = img,
    id = id
)

/**
 * Private, so only the list branches of BaseTheaterHomeItem.toDto use it. The parent entry is
 * reduced to its title. Any IMDBInfo field not named here does not reach the DTO.
 */
private fun IMDBInfo.toDto(): TheaterHomeImdbDto = TheaterHomeImdbDto(
    imdbId = imdb_id,
    type = type,
    poster = poster,
    title = title,
    rating = rating,
    releaseDate = release_date,
    durationFormat = durationFormat,
    quality = quality,
    progressDesc = progressDesc,
    parentImdbId = parent_imdb_id,
    parentTitle = parent_imdb_info?.title,
    movieProgress = movie_progress?.let {
        // A null movie_progress stays null; otherwise all six progress fields are copied.
        TheaterHomeMovieProgressDto(
            over = it.over,
            lastPlayFid = it.last_play_fid,
            shareFid = it.share_fid,
            fromUid = it.from_uid,
            season = it.season,
            episode = it.episode
        )
    }
)
