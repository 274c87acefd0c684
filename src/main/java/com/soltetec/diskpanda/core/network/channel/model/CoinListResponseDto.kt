/*
 * Wraps a list of Coin items; the list defaults to null, not empty.
 */
package com.soltetec.diskpanda.core.network.channel.model

import com.soltetec.diskpanda.model.Coin

data class CoinListResponseDto(
    val list: List<Coin>? = null,
)
