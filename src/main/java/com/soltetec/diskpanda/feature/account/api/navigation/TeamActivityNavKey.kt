/*
 * Argument-free serializable navigation key declared as a singleton data object with no state.
 */
package com.soltetec.diskpanda.feature.account.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data object TeamActivityNavKey : DiskPandaNavKey
