/*
 * Serializable navigation key for a standalone TV shows destination; both display flags default to
 * true when a caller omits them.
 */
package com.soltetec.diskpanda.feature.media.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class TvShowsStandaloneNavKey(
    val showBack: Boolean = true,
    val needTitleBar: Boolean = true
) : DiskPandaNavKey
