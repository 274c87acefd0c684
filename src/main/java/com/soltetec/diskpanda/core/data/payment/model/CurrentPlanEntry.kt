/*
 * Carries the current plan, family-plan fields, auto-renew values and the last ordered package.
 */
package com.soltetec.diskpanda.core.data.payment.model

data class CurrentPlanEntry(
    val currentPlan: String?,
    val family: Int,
    val familyPlanPackageName: String?,
    val autoRenew: Long,
    val autoRenewStatus: Int,
    val lastOrderPackageName: String?
)
