/*
 * A one-method handle for ending a refresh observation, usable as a lambda because it is a fun
 * interface.
 */
package com.soltetec.diskpanda.feature.share.api.bridge

fun interface ShareRefreshSubscription {
    fun dispose()
}
