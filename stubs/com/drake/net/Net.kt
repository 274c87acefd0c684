// Stand-in for the unserved library Net (com.drake.net): only the members this app calls.
package com.drake.net

import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest

/** Builds requests to run synchronously with execute(). */
object Net {

    /** A GET request to path (absolute or after NetConfig.host), configured by block. */
    @JvmStatic
    @JvmOverloads
    fun get(path: String?, tag: Any? = null, block: (UrlRequest.() -> Unit)? = null): UrlRequest {
        return UrlRequest().apply {
            setPath(path)
            method = Method.GET
            setTag(tag)
            block?.invoke(this)
        }
    }

    /** A POST request to path (absolute or after NetConfig.host), configured by block. */
    @JvmStatic
    @JvmOverloads
    fun post(path: String?, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): BodyRequest {
        return BodyRequest().apply {
            setPath(path)
            method = Method.POST
            setTag(tag)
            block?.invoke(this)
        }
    }
}
