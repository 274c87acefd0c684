package com.soltetec.diskpanda.feature.account.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * Coin balance and recharge page.
 */
@Serializable
data object FebCoinNavKey : DiskPandaNavKey
