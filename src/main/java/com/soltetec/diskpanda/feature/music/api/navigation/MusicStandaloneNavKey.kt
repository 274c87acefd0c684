/*
 * Serializable navigation key for the standalone music screen, where showBack defaults to true.
 */
package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class MusicStandaloneNavKey(
    val showBack: Boolean = true,
) : DiskPandaNavKey
