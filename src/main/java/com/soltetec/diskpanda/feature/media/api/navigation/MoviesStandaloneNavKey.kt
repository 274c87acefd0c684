/*
 * Serializable navigation key for the standalone movies screen; showBack and needTitleBar both
 * default to true, so a bare MoviesStandaloneNavKey() enables both.
 */
package com.soltetec.diskpanda.feature.media.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class MoviesStandaloneNavKey(
    val showBack: Boolean = true,
    val needTitleBar: Boolean = true,
) : DiskPandaNavKey
