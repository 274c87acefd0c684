/*
 * Holds one purchase record read from JSON by Gson; since every constructor parameter has a
 * default, missing keys keep those defaults, with vip starting at 1 rather than 0.
 */
package com.soltetec.diskpanda.core.model

import com.google.gson.annotations.SerializedName

import java.util.HashMap

/**
 * Gson fills continueUrl from the JSON key continue.
 */
data class PurchaseHistory(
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
    val cancel: String = "",
    @SerializedName("continue")
    val continueUrl: String = "",
    val expires_date: Long = 0,
    val purchase_date: Long = 0,
    val coupon: HashMap<String, Any>? = null,
)
