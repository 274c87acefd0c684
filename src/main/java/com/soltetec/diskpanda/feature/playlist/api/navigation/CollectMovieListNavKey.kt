/*
 * Navigation key with no arguments, so one serializable data object serves every navigation to it.
 */
package com.soltetec.diskpanda.feature.playlist.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data object CollectMovieListNavKey : DiskPandaNavKey
