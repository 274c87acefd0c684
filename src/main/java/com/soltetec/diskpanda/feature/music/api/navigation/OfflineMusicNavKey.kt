/*
 * Serializable data object key with no arguments, so every navigation to it is equal.
 */
package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data object OfflineMusicNavKey : DiskPandaNavKey
