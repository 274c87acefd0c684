/*
 * Holds the current plan fields as one immutable Serializable value; the three String fields may
 * be null, while the numeric fields may not.
 */
package com.soltetec.diskpanda.feature.payment.api.model

import java.io.Serializable

data class CurrentPlanDto(
    val current_plan: String?,
    val family: Int,
    val family_plan_package_name: String?,
    val auto_renew: Long,
    val auto_renew_status: Int,
    val last_order_package_name: String?
): Serializable
