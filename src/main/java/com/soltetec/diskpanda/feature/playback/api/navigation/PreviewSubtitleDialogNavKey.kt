/*
 * Serializable navigation key for the subtitle preview dialog, carrying a subtitle session id and
 * the showSelect flag.
 */
package com.soltetec.diskpanda.feature.playback.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey

import kotlinx.serialization.Serializable

@Serializable
data class PreviewSubtitleDialogNavKey(
    val subtitleSessionId: String,
    val showSelect: Boolean,
) : DiskPandaNavKey
