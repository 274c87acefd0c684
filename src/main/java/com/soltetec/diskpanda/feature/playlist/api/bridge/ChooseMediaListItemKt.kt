/*
 * Derives a nullable list key for a ChooseMediaListItem from its identifying strings.
 */
@file:JvmName("ChooseMediaListItemKt")
package com.soltetec.diskpanda.feature.playlist.api.bridge

/**
 * 列表的稳定键：优先使用非空白的 imdbId，其次使用非空白的 poster。
 */
fun ChooseMediaListItem.lazyListKey(): String? {
    imdbId?.takeIf { it.isNotBlank() }?.let { return it }
    poster?.takeIf { it.isNotBlank() }?.let { return it }
    // Reached only when both fields are null or blank, so the item has no key.
    return null
}
