/*
 * A purchasable product entry; all fields have defaults, and only select can change.
 */
package com.soltetec.diskpanda.model

data class Coin(
    val product_id: String? = null,
    val product_name: String? = null,
    val price: String? = null,
    val desc: String? = null,
    var select: Boolean = false
)
