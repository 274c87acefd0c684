/*
 * Navigation key that carries a music file set as a JSON string for the play screen to receive.
 */
package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class MusicPlayBottomNavKey(
    /** 序列化后的 `MusicFiles` JSON。 */
    val musicFilesJson: String,
) : DiskPandaNavKey
