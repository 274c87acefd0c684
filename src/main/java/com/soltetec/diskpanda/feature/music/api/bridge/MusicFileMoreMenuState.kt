/*
 * State of one file's more menu: the actions to show, plus favorite and offline flags.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

data class MusicFileMoreMenuState(
    val actions: List<MusicFileMoreActionItem>,
    val isFavorite: Boolean,
    val isOffline: Boolean
)
