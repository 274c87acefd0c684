/*
 * Single call that stores a private password value locally.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

interface AccountPrivatePasswordPlatformPort {
    fun updateLocalPrivatePassword(password: String)
}
