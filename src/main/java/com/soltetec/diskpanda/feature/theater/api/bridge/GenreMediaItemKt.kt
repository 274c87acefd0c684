@file:JvmName("GenreMediaItemKt")

package com.soltetec.diskpanda.feature.theater.api.bridge

/**
 * 列表 key：优先取非空白的 imdbId，其次取非空白的 poster。
 */
fun GenreMediaItem.lazyListKey(): String? =
    imdbId?.takeIf { it.isNotBlank() } ?: poster?.takeIf { it.isNotBlank() }
