/*
 * Immutable snapshot of what the pay dialog shows. A new state comes from copy, and the Boolean
 * flags decide which sections appear.
 */
package com.soltetec.diskpanda.feature.payment.impl.pages.paydialog

/**
 * Defaults describe the first frame: the page is still loading, the family tab and yearly billing
 * are preselected, there is no package yet, and the package section shows while the free section
 * stays hidden.
 */
data class PayDialogUiState(
    val avatar: String? = null,
    val username: String? = null,
    val planSummary: String = "",
    val selectedTab: PayPlanTab = PayPlanTab.FAMILY,
    val billingPeriod: PayBillingPeriod = PayBillingPeriod.YEARLY,
    val familyMemberDesc: String? = null,
    val packageState: PayPackageUiState? = null,
    val freePlanTitle: String = "",
    val freePlanDesc: String = "",
    val freePlanPrice: String = "",
    val benefits: List<PayBenefitItem> = emptyList(),
    val benefitsTitle: String = "",
    val showTimeTab: Boolean = true,
    val showFreeSection: Boolean = false,
    val showPackageSection: Boolean = true,
    val fromPlayer: Boolean = false,
    val isPageLoading: Boolean = true,
)
