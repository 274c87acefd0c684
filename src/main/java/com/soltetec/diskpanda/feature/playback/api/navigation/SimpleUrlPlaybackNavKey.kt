/*
 * Serializable navigation key for playing a titled URL directly; isYoutube defaults to false when
 * callers omit it.
 */
package com.soltetec.diskpanda.feature.playback.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey

import kotlinx.serialization.Serializable

@Serializable
data class SimpleUrlPlaybackNavKey(
    val title: String,
    val url: String,
    /** 是否为 YouTube 链接 */
    val isYoutube: Boolean = false,
) : DiskPandaNavKey
