/*
 * Stores a new private password in the local user profile by passing it unchanged to
 * UserLocalProfileWriter.patchPrivatePassword, with no checks or transformation.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import com.soltetec.diskpanda.core.data.account.UserLocalProfileWriter
import com.soltetec.diskpanda.feature.account.api.bridge.AccountPrivatePasswordPlatformPort
import javax.inject.Inject

class AccountPrivatePasswordPlatformPortImpl @Inject constructor(
    private val userLocalProfileWriter: UserLocalProfileWriter,
) : AccountPrivatePasswordPlatformPort {
    override fun updateLocalPrivatePassword(password: String) {
        userLocalProfileWriter.patchPrivatePassword(password)
    }
}
