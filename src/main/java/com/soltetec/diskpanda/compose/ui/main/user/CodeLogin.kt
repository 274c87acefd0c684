/*
 * Passes the login code to Api.verifyLoginCode and returns doRequest's untyped result.
 */
package com.soltetec.diskpanda.compose.ui.main.user

import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.doRequest

internal suspend fun codeLogin(code:String): Any? {
    return Api.verifyLoginCode(code).doRequest<Any>()
}
