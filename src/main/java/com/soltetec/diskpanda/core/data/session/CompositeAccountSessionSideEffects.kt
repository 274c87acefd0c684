/*
 * Fans each side-effect call out to every lifecycle handler injected as a set, so features can
 * react to account switches independently.
 */
package com.soltetec.diskpanda.core.data.session

import com.soltetec.diskpanda.core.model.UserInfoModel
import javax.inject.Inject

/**
 * Handlers run in the set's iteration order. An exception thrown by one handler stops the
 * remaining handlers for that call.
 */
class CompositeAccountSessionSideEffects @Inject constructor(
    private val handlers: Set<@JvmSuppressWildcards AccountSessionLifecycleHandler>,
) : AccountSessionSideEffects {

    override fun onUserSessionApplied(user: UserInfoModel) {
        handlers.forEach { it.onUserSessionApplied(user) }
    }

    override fun pauseTransfersForUserSwitch() {
        handlers.forEach { it.pauseTransfersForUserSwitch() }
    }

    override fun stopMusicForUserSwitch() {
        handlers.forEach { it.stopMusicForUserSwitch() }
    }
}
