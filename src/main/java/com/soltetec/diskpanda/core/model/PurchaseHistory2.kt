/*
 * Holds the same purchase fields as PurchaseHistory except cancel, continueUrl and coupon; every
 * parameter has a default, with vip starting at 1.
 */
package com.soltetec.diskpanda.core.model

data class PurchaseHistory2(
    val package_name: String? = null,
    val order_id: String? = null,
    val package_price: String? = null,
    val platform: String? = null,
    val price: String? = null,
    val add_time: Long = 0,
    val auto_renew: Int = 0,
    var renew: Boolean = false,
    val is_sub_org: Int = 0,
    val vip: Int = 1,
    val expires_date: Long = 0,
    val purchase_date: Long = 0,
)
