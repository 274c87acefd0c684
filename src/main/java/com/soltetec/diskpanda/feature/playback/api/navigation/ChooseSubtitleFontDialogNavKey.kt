/*
 * Argument-free navigation key for the subtitle font dialog; as a data object it has one instance.
 */
package com.soltetec.diskpanda.feature.playback.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data object ChooseSubtitleFontDialogNavKey : DiskPandaNavKey
