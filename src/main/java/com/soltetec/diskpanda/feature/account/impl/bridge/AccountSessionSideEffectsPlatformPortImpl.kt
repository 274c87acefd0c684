/*
 * Gives the account feature access to shared session side effects: applying a user session and, on
 * a user switch, pausing transfers and stopping music. Each method simply forwards, so callers
 * decide the order.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import com.soltetec.diskpanda.core.data.session.AccountSessionSideEffects
import com.soltetec.diskpanda.core.model.UserInfoModel
import com.soltetec.diskpanda.feature.account.api.bridge.AccountSessionSideEffectsPlatformPort
import javax.inject.Inject

class AccountSessionSideEffectsPlatformPortImpl @Inject constructor(
    private val sideEffects: AccountSessionSideEffects,
) : AccountSessionSideEffectsPlatformPort {
    override fun onUserSessionApplied(user: UserInfoModel) {
        sideEffects.onUserSessionApplied(user)
    }

    override fun pauseTransfersForUserSwitch() {
        sideEffects.pauseTransfersForUserSwitch()
    }

    override fun stopMusicForUserSwitch() {
        sideEffects.stopMusicForUserSwitch()
    }
}
