/*
 * Serializable singleton navigation key for the music list destination, with no arguments.
 */
package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
object MusicListNavKey : DiskPandaNavKey
