/*
 * Unlike AccountSessionLifecycleHandler, this interface leaves only pauseTransfersForUserSwitch
 * with a default. Implementers must supply the other two methods.
 */
package com.soltetec.diskpanda.core.data.session

import com.soltetec.diskpanda.core.model.UserInfoModel

interface AccountSessionSideEffects {
    fun onUserSessionApplied(user: UserInfoModel)
    fun pauseTransfersForUserSwitch() = Unit
    fun stopMusicForUserSwitch()
}
