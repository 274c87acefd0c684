/*
 * Updates the locally held private password with a new value.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

interface AccountHideFilePasswordRuntimePort {
    fun updateLocalPrivatePassword(password: String)
}
