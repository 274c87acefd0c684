/*
 * Describes one purchase record, including a Gson mapping for the JSON key "continue".
 */
package com.soltetec.diskpanda.model

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so missing values become null, zero or empty, except vip, which
 * defaults to 1; renew is the only mutable field, and "continue" is a Kotlin keyword, hence the
 * name continueUrl.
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
    val coupon: HashMap<String, Any>? = null
)
