// Stand-in for the unserved library Net (com.drake.net): only the members this app calls.
package com.drake.net.exception

import okhttp3.Response

/** The server answered with an error result; tag carries the app's result code. */
open class ResponseException @JvmOverloads constructor(
    val response: Response,
    message: String? = null,
    cause: Throwable? = null,
    val tag: Any? = null,
) : NetException(response.request, message, cause)
