/*
 * Holds a user's own plan and family-plan state, plus renewal info and last order.
 */
package com.soltetec.diskpanda.model

import com.soltetec.diskpanda.core.model.RenewInfo

/**
 * Every field has a default, so a missing value leaves numbers at 0 and strings and objects null.
 */
data class CurrentPlan(
    val current_plan: String? = null,
    val current_plan_expire: Long = 0,
    val package_name: String? = null,
    val family: Int = 0,
    val master_username: String? = null,
    val family_plan_expire: Long = 0,
    val family_plan_package_name: String? = null,
    val renew_info: RenewInfo? = null,
    val auto_renew: Long = 0,
    val type: String? = null,
    val last_order: LastOrder? = null
)
