/*
 * Forwards a private password from the hide file flow, unchanged, to the platform port's
 * updateLocalPrivatePassword; this class neither stores nor checks it.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import com.soltetec.diskpanda.feature.account.api.bridge.AccountHideFilePasswordRuntimePort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountPrivatePasswordPlatformPort
import javax.inject.Inject

class AccountHideFilePasswordRuntimePortImpl @Inject constructor(
    private val privatePasswordPlatformPort: AccountPrivatePasswordPlatformPort
) : AccountHideFilePasswordRuntimePort {
    override fun updateLocalPrivatePassword(password: String) {
        privatePasswordPlatformPort.updateLocalPrivatePassword(password)
    }
}
