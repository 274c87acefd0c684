/*
 * Serializable navigation key that passes transactions as one JSON-encoded string, which the
 * receiver must decode itself.
 */
package com.soltetec.diskpanda.feature.account.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class TransactionsDetailNavKey(
    val transactionsJson: String,
) : DiskPandaNavKey
