/*
 * Subscription plan fields: identifiers, amount, expiry time and auto-renew status code, all
 * non-null.
 */
package com.soltetec.diskpanda.core.model

data class FebCoinSubPlan(
    val current_plan: String,
    val package_name: String,
    val type: String,
    val base_plan_id: String,
    val amount: Float,
    val current_plan_expire: Long,
    val auto_renew_status: Int
)
