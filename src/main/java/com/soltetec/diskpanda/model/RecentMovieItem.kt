/*
 * Pairs a title, its season and episode (zero by default) with file previews.
 */
package com.soltetec.diskpanda.model

data class RecentMovieItem(
    val imdb_id: String? = null,
    val poster: String? = null,
    val title: String? = null,
    val season: Int = 0,
    val episode: Int = 0,
    val file_list: ArrayList<FilePreviewModel>? = null,
)
