/*
 * Carries one purchase's details; every field has a default, so values left out stay null, zero or
 * false.
 */
package com.soltetec.diskpanda.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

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
    var autoRenew: Boolean = false,
) : Parcelable
