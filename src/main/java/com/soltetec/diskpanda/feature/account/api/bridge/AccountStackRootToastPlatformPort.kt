/*
 * Single hook that shows a plain text message as a toast.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

interface AccountStackRootToastPlatformPort {
    fun showToast(msg: String)
}
