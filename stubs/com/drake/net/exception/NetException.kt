// Stand-in for the unserved library Net (com.drake.net): only the members this app calls.
package com.drake.net.exception

import java.io.IOException
import okhttp3.Request

/** Failure of a request: network errors are wrapped in it, the response exceptions extend it. */
open class NetException @JvmOverloads constructor(
    open val request: Request,
    message: String? = null,
    cause: Throwable? = null,
) : IOException(message, cause) {

    override fun getLocalizedMessage(): String? {
        return (super.getLocalizedMessage() ?: "") + " (" + request.url + ")"
    }
}
