/*
 * Declares a single serializable navigation key object carrying no arguments.
 */
package com.soltetec.diskpanda.feature.account.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data object NotificationsNavKey : DiskPandaNavKey
