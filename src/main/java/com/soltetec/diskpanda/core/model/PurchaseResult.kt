/*
 * Holds the details of one purchase as a parcelable value, so it can travel between components.
 * Every field has a default, so it can be built with no arguments.
 */
package com.soltetec.diskpanda.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only the var fields can change after construction.
 */
@Parcelize
data class PurchaseResult(
    var packageId: String? = null,
    val package_name: String? = null,
    var token: String? = null,
    var appPackageName: String? = null,
    var orderId: String? = null,
    val money: String? = null,
    val current_plan_expire: Long = 0,
    val payed: Int = 0,
    var quantity: Int = 0,
    var autoRenew: Boolean = false) : Parcelable
