/*
 * Serializable language-selection key carrying the currently selected code, which defaults to
 * empty.
 */
package com.soltetec.diskpanda.feature.settings.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey

import kotlinx.serialization.Serializable

@Serializable
public data class ChooseLanguageNavKey(
  val selectedCode: String = "",
) : DiskPandaNavKey
