/*
 * Holds the state of a plan screen as one immutable data class, so any change goes through copy().
 */
package com.soltetec.diskpanda.feature.account.api.bridge

/**
 * The defaults give a loading state that shows the free plan, hides every optional row and leaves
 * renewal enabled.
 */
data class MyPlanUiState(
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val planNameLabel: String = "Current Plan",
    val currentPlanText: String = "Free",
    val expiredText: String = "",
    val showExpired: Boolean = false,
    val showAutoRenew: Boolean = false,
    val autoRenewText: String = "",
    val showSubscribe: Boolean = false,
    val subscribeAtText: String = "",
    val showUnsubscribe: Boolean = false,
    val showManageFamily: Boolean = false,
    val renewEnabled: Boolean = true
)
