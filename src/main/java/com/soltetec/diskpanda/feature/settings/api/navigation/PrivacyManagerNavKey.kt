/*
 * Serializable singleton navigation key, with no arguments, for the privacy manager destination.
 */
package com.soltetec.diskpanda.feature.settings.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data object PrivacyManagerNavKey : DiskPandaNavKey
