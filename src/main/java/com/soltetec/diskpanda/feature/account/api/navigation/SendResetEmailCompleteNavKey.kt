/*
 * Serializable navigation key that carries a single email string to its destination, and it is
 * built from that email.
 */
package com.soltetec.diskpanda.feature.account.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class SendResetEmailCompleteNavKey(
    val email: String,
) : DiskPandaNavKey
