/*
 * Holds one movie list's details as an immutable value with generated equals and copy.
 */
package com.soltetec.diskpanda.core.data.playlist.model

data class MovieListDetailEntry(
    val id: String,
    val uid: String,
    val name: String,
    val desc: String,
    val cover: String,
    val addTime: Long,
    val movieCount: Int,
    val isCollect: Int,
)
