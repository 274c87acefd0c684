/*
 * Serializable navigation key whose only argument, musicListId, names the music list the create
 * screen handles.
 */
package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class CreateMusicListNavKey(
    val musicListId: String
) : DiskPandaNavKey
