/*
 * Carries a lang and title string pair, serializable through both kotlinx.serialization and Java
 * serialization, with every field defaulting to empty.
 */
package com.soltetec.diskpanda.feature.media.api.navigation

import kotlinx.serialization.Serializable

@Serializable
data class VideoLangNavItem(
    val lang: String = "",
    val title: String = ""
) : java.io.Serializable
