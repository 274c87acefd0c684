package com.soltetec.diskpanda.feature.account.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * Coin history list.
 */
@Serializable
data object CoinHistoryNavKey : DiskPandaNavKey
