/*
 * Serializable navigation key whose fromActivity flag defaults to false, so callers may omit it
 * entirely.
 */
package com.soltetec.diskpanda.feature.account.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class TransactionsNavKey(
    val fromActivity: Boolean = false,
) : DiskPandaNavKey
