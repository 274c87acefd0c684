/*
 * One-off events for the login screen: a string-resource toast with an optional argument, or
 * success.
 */
package com.soltetec.diskpanda.feature.login.impl.pages.login

sealed interface LoginEffect {
    data class ToastMessage(val resId: Int, val arg: String? = null) : LoginEffect
    data object LoginSuccess : LoginEffect
}
