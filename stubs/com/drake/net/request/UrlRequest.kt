// Stand-in for the unserved library Net (com.drake.net): only the members this app calls.
package com.drake.net.request

import okhttp3.RequestBody

/** A request whose parameters go in the query string (GET). */
open class UrlRequest : BaseRequest() {

    override var method: Method = Method.GET

    /** Adds a query parameter; a null value adds the name alone. */
    override fun param(name: String, value: Any?, encoded: Boolean) {
        addQuery(name, value, encoded)
    }

    override fun requestBody(): RequestBody? = null
}
