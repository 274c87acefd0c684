/*
 * Records an order's platform, package name, purchase and expiry times; times default to zero.
 */
package com.soltetec.diskpanda.core.model

data class LastOrder(
    val platform: String? = null,
    val purchase_date: Long = 0L,
    val expires_date: Long = 0L,
    val package_name: String? = null
)
