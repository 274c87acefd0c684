/*
 * Turns a non-success envelope code into a reported and thrown server error; success is code 1.
 */
@file:JvmName("FebBoxNetworkResponseKt")
package com.soltetec.diskpanda.core.network.client

import com.soltetec.diskpanda.core.network.session.SessionInvalidationContext
import com.soltetec.diskpanda.core.network.util.onSessionInvalid

const val FEBBOX_SUCCESS_CODE = 1

fun FebBoxNetworkResponse<*>.requireMutationSuccess() {
    if (code != FEBBOX_SUCCESS_CODE) {
        notifyAndThrowServerException(code, msg, sessionInvalidationContext)
    }
}

@Suppress("ThrowableNotThrown")
fun notifyAndThrowServerException(
    code: Int,
    message: String,
    sessionInvalidationContext: SessionInvalidationContext?,
): Nothing {
    // If a hook is set, it receives the code and session context before the exception leaves,
    // whatever the code is.
    onSessionInvalid?.invoke(code, sessionInvalidationContext)
    throw FebBoxServerException(code, message)
}
