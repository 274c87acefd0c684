/*
 * Four screen states, and only Error and ShowCode carry data: a message or the code.
 */
package com.soltetec.diskpanda.feature.login.impl.pages.codelogin

sealed class CodeLoginState {
    data object Loading : CodeLoginState()
    data class Error(val msg: String) : CodeLoginState()
    data object TimeOut : CodeLoginState()
    data class ShowCode(val code: String) : CodeLoginState()
}
