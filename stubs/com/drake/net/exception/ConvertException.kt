// Stand-in for the unserved library Net (com.drake.net): only the members this app calls.
package com.drake.net.exception

import okhttp3.Response

/** The response could not be turned into the requested type. */
open class ConvertException @JvmOverloads constructor(
    val response: Response,
    message: String? = null,
    cause: Throwable? = null,
    val tag: Any? = null,
) : NetException(response.request, message, cause)
