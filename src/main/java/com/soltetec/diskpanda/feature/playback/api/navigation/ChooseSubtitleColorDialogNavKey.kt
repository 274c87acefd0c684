/*
 * Serializable navigation key for the subtitle color dialog, carrying a SubtitleColorTargetNav
 * target value.
 */
package com.soltetec.diskpanda.feature.playback.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class ChooseSubtitleColorDialogNavKey(
    val target: SubtitleColorTargetNav,
) : DiskPandaNavKey
