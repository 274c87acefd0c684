/*
 * Holds a chosen language code, serializable by both kotlinx.serialization and java.io.
 */
package com.soltetec.diskpanda.feature.settings.api.navigation

import java.io.Serializable

@kotlinx.serialization.Serializable
public data class ChooseLanguageSelected(
  val code: String,
) : Serializable
