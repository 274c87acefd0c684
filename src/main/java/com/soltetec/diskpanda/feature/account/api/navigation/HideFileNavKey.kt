/*
 * Declares a serializable, argument-free navigation key as a single object.
 */
package com.soltetec.diskpanda.feature.account.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data object HideFileNavKey : DiskPandaNavKey
