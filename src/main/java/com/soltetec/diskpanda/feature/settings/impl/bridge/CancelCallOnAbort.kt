/*
 * Cancels the wrapped OkHttp call whenever invoked, ignoring the Throwable argument.
 */
package com.soltetec.diskpanda.feature.settings.impl.bridge

import okhttp3.Call

internal class CancelCallOnAbort(
    private val call: Call
) : (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        call.cancel()
    }
}
