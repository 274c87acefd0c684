/*
 * Holds one nullable language string, serializable through both kotlinx.serialization and
 * java.io.Serializable.
 */
package com.soltetec.diskpanda.feature.media.api.navigation

import kotlinx.serialization.Serializable

@Serializable
data class ChooseVideoLanguageLangSelected(
    val lang: String?
) : java.io.Serializable
