package com.soltetec.diskpanda.feature.account.impl.pages.accountmanager

/**
 * One-shot events for the account manager screen; only Toast overrides resId and arg, so
 * navigation effects report zero and null.
 */
sealed interface AccountManagerEffect {
    // Effects without a message carry no resource and no argument by default
    val resId: Int
        get() = 0

    val arg: String?
        get() = null

    data object NavigatePayDialog : AccountManagerEffect

    data object NavigateAddAccount : AccountManagerEffect

    data class Toast(
        override val resId: Int,
        override val arg: String? = null,
    ) : AccountManagerEffect
}
