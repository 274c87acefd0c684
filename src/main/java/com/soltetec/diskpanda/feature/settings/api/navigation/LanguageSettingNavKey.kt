/*
 * Serializable singleton navigation key that names the language setting destination.
 */
package com.soltetec.diskpanda.feature.settings.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data object LanguageSettingNavKey : DiskPandaNavKey
