/*
 * Shows account stack root toasts by forwarding each message unchanged to the family runtime port
 * as a short toast; it holds no state of its own.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import com.soltetec.diskpanda.feature.account.api.bridge.AccountFamilyRuntimePort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootToastPlatformPort
import javax.inject.Inject

class AccountStackRootToastPlatformPortImpl @Inject constructor(
    private val familyRuntimePort: AccountFamilyRuntimePort,
) : AccountStackRootToastPlatformPort {
    override fun showToast(msg: String) {
        familyRuntimePort.showShortToast(msg)
    }
}
