/*
 * Describes one title entry with its metadata, attached file previews and playback progress. Every
 * field has a default, so any subset can be given; type, season and episode default to 1.
 */
package com.soltetec.diskpanda.core.model

data class BindEpisodeEntry(
    val imdb_id: String? = null,
    val title: String? = null,
    val description: String? = null,
    val poster: String? = null,
    val release_date: String? = null,
    val release_time: Long = 0,
    val content_rating: String? = null,
    val type: Int = 1,
    val season: Int = 1,
    val episode: Int = 1,
    val rating: Float = 0f,
    val runtime: Int = 0,
    val update_time: Long = 0,
    val file_list: ArrayList<FilePreviewEntry>? = null,
    val movie_progress: MovieProgress? = null
)
