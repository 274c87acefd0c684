/*
 * Serializable holder for a single string, rand, encoded with kotlinx.serialization.
 */
package com.soltetec.diskpanda.feature.channel.api.navigation

import kotlinx.serialization.Serializable

@Serializable
data class ChooseMyArticleDoneResult(
    val rand: String,
)
