/*
 * Marks the favorites collection's placeholder row by a fixed id.
 */
package com.soltetec.diskpanda.core.data.theater

/**
 * 「我的收藏」合集占位行的 id。
 */
const val FAVORITE_COLLECT_PLAYLIST_ID = "0"

fun isFavoriteCollectPlaylist(id: String): Boolean = id == FAVORITE_COLLECT_PLAYLIST_ID
