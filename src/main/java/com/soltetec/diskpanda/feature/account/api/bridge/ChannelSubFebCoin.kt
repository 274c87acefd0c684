/*
 * Holds a product id, name and price as strings, each defaulting to empty.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

data class ChannelSubFebCoin(
    val productId: String = "",
    val productName: String = "",
    val price: String = ""
)
