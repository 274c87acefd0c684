/*
 * Argument-free serializable navigation key; as a data object, all its uses compare equal.
 */
package com.soltetec.diskpanda.feature.payment.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data object FebCoinPayDialogNavKey : DiskPandaNavKey
