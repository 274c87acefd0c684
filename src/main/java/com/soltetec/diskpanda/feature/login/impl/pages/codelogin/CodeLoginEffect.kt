/*
 * Defines the one-time events that the code login view model sends to the screen.
 */
package com.soltetec.diskpanda.feature.login.impl.pages.codelogin

sealed class CodeLoginEffect {
    data object LoginSuccess : CodeLoginEffect()
}
