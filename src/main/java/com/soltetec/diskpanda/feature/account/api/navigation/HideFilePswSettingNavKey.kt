/*
 * Declares a serializable, argument-free navigation key as a singleton data object.
 */
package com.soltetec.diskpanda.feature.account.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data object HideFilePswSettingNavKey : DiskPandaNavKey
