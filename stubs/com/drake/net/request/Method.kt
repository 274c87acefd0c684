// Stand-in for the unserved library Net (com.drake.net): only the members this app calls.
package com.drake.net.request

/** HTTP method of a request. */
enum class Method {
    GET,
    POST,
}
