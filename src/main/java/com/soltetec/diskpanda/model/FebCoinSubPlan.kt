/*
 * Carries subscription plan fields with no defaults, so every value must be given at construction.
 */
package com.soltetec.diskpanda.model

data class FebCoinSubPlan(
    val current_plan: String,
    val package_name: String,
    val type: String,
    val base_plan_id: String,
    val amount: Float,
    val current_plan_expire: Long,
    val auto_renew_status: Int,
)
