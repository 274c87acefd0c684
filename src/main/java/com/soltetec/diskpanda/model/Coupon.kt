/*
 * Immutable coupon record pairing an integer type code with a discount amount.
 */
package com.soltetec.diskpanda.model

data class Coupon(
    val type: Int,
    val discount_amount: Double
)
