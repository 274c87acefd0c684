/*
 * Wraps a nullable ArrayList of BindEpisodeEntry; a missing list stays null, not empty.
 */
package com.soltetec.diskpanda.core.model

data class EpisodeResponse(
    val episode_list: ArrayList<BindEpisodeEntry>? = null
)
