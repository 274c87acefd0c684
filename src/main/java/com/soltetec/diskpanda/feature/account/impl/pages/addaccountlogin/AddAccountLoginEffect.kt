/*
 * One-shot events for the add-account login page; only Toast overrides resId and arg, the others
 * report 0 and null.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.addaccountlogin

sealed interface AddAccountLoginEffect {
    val arg: String?
        get() = null

    val resId: Int
        get() = 0

    data class Toast(
        override val resId: Int,
        override val arg: String? = null
    ) : AddAccountLoginEffect

    data object OpenChooseCountry : AddAccountLoginEffect
    data object Dismiss : AddAccountLoginEffect
}
