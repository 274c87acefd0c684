/*
 * Runs the caller's login callback and then shows a short success toast; if the callback throws,
 * no toast appears.
 */
package com.soltetec.diskpanda.compose.ui.main.user

import com.soltetec.diskpanda.utils.tool.ToastUtils

internal suspend inline fun onCodeLoginSuccess(loginSuccess: () -> Unit) {
    loginSuccess()
    ToastUtils.showShort("Login successfully")
}
