/*
 * Serializable pay-dialog key carrying one flag, fromPlayer, which defaults to false when omitted.
 */
package com.soltetec.diskpanda.feature.payment.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class PayDialogNavKey(
    val fromPlayer: Boolean = false,
) : DiskPandaNavKey
