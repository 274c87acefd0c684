/*
 * Argument-free serializable navigation key; as a data object, its toString prints its name rather
 * than an identity hash.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data object MoreTorrentNavKey : DiskPandaNavKey
