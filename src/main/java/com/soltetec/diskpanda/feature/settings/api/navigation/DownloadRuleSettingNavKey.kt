/*
 * Declares the serializable, stateless navigation key for the download rule settings.
 */
package com.soltetec.diskpanda.feature.settings.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey

import kotlinx.serialization.Serializable

@Serializable
public data object DownloadRuleSettingNavKey : DiskPandaNavKey
