// Stand-in for the unserved library Net (com.drake.net): only the members this app calls.
package com.drake.net.interfaces

import android.util.Log

/** Handles the errors that a scope's own catch block does not take. */
interface NetErrorHandler {

    fun onError(e: Throwable)

    companion object {
        /** Logs the error. */
        @JvmField
        val DEFAULT: NetErrorHandler = object : NetErrorHandler {
            override fun onError(e: Throwable) {
                Log.e("Net", e.message ?: e.toString(), e)
            }
        }
    }
}
