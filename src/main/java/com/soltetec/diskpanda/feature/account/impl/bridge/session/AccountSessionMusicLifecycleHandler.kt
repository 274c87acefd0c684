/*
 * Forwards two session lifecycle callbacks to music feature ports. Applying a session notifies the
 * play widget platform, and a user switch stops music through the host port. The applied user
 * itself is not passed on to either port.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.session

import com.soltetec.diskpanda.core.data.session.AccountSessionLifecycleHandler
import com.soltetec.diskpanda.core.model.UserInfoModel
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayWidgetPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicUserSwitchHostPort
import javax.inject.Provider
import javax.inject.Inject

/** Notifies music widgets that the user session changed. */
class AccountSessionMusicLifecycleHandler @Inject constructor(
    private val musicPlayWidgetPlatformPort: Provider<MusicPlayWidgetPlatformPort>,
    private val musicUserSwitchHostPort: Provider<MusicUserSwitchHostPort>,
) : AccountSessionLifecycleHandler {
    override fun onUserSessionApplied(user: UserInfoModel) {
        // Both ports are injected as Provider, so each is resolved here through get() at call time
        // rather than when this handler is constructed.
        musicPlayWidgetPlatformPort.get().notifyUserSessionChanged()
    }

    /**
     * Delegates the user-switch hook straight to the host port with no state of its own.
     */
    override fun stopMusicForUserSwitch() {
        musicUserSwitchHostPort.get().stopMusicForUserSwitch()
    }
}
