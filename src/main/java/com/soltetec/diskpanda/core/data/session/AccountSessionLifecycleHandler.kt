/*
 * Receives account-switch callbacks. Every method defaults to a no-op, so an implementer overrides
 * only what it needs.
 */
package com.soltetec.diskpanda.core.data.session

import com.soltetec.diskpanda.core.model.UserInfoModel

interface AccountSessionLifecycleHandler {
    fun onUserSessionApplied(user: UserInfoModel) = Unit

    fun pauseTransfersForUserSwitch() = Unit

    fun stopMusicForUserSwitch() = Unit
}
