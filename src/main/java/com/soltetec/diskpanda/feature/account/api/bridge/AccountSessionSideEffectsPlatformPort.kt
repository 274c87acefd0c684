/*
 * Platform-side hooks for when a user session is applied and for when the user switches.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import app.session.effects.SessionSideEffectsHelper
import com.soltetec.diskpanda.core.model.UserInfoModel

/**
 * 会话落地：由平台侧处理的副作用。
 */
interface AccountSessionSideEffectsPlatformPort {
    fun onUserSessionApplied(user: UserInfoModel)

    /**
     * 切换用户时由平台侧停止音乐播放。
     */
    fun stopMusicForUserSwitch()

    /**
     * 切换用户时暂停传输。
     * 默认委托 [SessionSideEffectsHelper.runSideEffects]。
     */
    fun pauseTransfersForUserSwitch() {
        // The default passes this port itself to the helper; an implementation that overrides this
        // method skips the helper.
        SessionSideEffectsHelper.runSideEffects(this)
    }
}
