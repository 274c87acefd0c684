// Stand-in for the unserved library Net (com.drake.net): only the members this app calls.
package com.drake.net.interceptor

import com.drake.net.request.BaseRequest

/** Edits every request (NetConfig.requestInterceptor) after the caller's block has run. */
interface RequestInterceptor {
    fun interceptor(request: BaseRequest)
}
