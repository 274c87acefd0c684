/*
 * Serializable navigation key made of three plain strings, which navigateMusicTags in
 * MusicTagsNavKeyKt builds from its arguments.
 */
package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class MusicTagsNavKey(
    val listJson: String,
    val type: String,
    val title: String,
) : DiskPandaNavKey
