/*
 * Carries the loaded playlist detail; note that isCollect is an Int, not a Boolean.
 */
package com.soltetec.diskpanda.feature.playlist.api.bridge

data class MovieListDetailLoaded(
    val id: String,
    val uid: String,
    val name: String,
    val desc: String,
    val cover: String,
    val addTime: Long,
    val movieCount: Int,
    val isCollect: Int,
)
