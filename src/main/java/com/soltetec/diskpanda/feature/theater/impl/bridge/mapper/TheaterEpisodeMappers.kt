/*
 * Converts core-model episode entries into BindEpisode objects field for field, and unwraps an
 * EpisodeResponse into a list of them. The list mappers both delegate to the single-entry mapper.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge.mapper

import com.soltetec.diskpanda.core.model.BindEpisodeEntry
import com.soltetec.diskpanda.core.model.EpisodeResponse
import com.soltetec.diskpanda.model.BindEpisode
import com.soltetec.diskpanda.model.toFilePreviewModel

/**
 * A null file_list stays null rather than becoming empty. Otherwise each file is converted with
 * toFilePreviewModel into a new ArrayList.
 */
internal fun BindEpisodeEntry.toBindEpisode(): BindEpisode = BindEpisode(
    imdb_id = imdb_id,
    title = title,
    description = description,
    poster = poster,
    release_date = release_date,
    release_time = release_time,
    content_rating = content_rating,
    type = type,
    season = season,
    episode = episode,
    rating = rating,
    runtime = runtime,
    update_time = update_time,
    file_list = file_list?.mapTo(ArrayList()) { it.toFilePreviewModel() },
    movie_progress = movie_progress
)

/**
 * A null episode_list gives an empty list, so callers never receive null.
 */
internal fun EpisodeResponse.toBindEpisodes(): List<BindEpisode> =
    episode_list?.toBindEpisodes().orEmpty()

internal fun List<BindEpisodeEntry>.toBindEpisodes(): List<BindEpisode> =
    map { it.toBindEpisode() }
