/*
 * Wraps an optional list of BindEpisode entries, null when absent.
 */
package com.soltetec.diskpanda.model

data class EpisodeResponse(
    val episode_list: ArrayList<BindEpisode>? = null
)
