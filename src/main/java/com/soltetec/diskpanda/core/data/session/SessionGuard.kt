/*
 * Turns the two session error codes into an expiry request on the account session repository.
 */
package com.soltetec.diskpanda.core.data.session

import com.soltetec.diskpanda.core.network.session.SessionInvalidationContext
import javax.inject.Inject

class SessionGuard @Inject constructor(
    private val accountSessionRepository: AccountSessionRepository
) {

    companion object {
        const val SESSION_EXPIRED = -10001
        const val SESSION_FORCE_RELOGIN = -10022
    }

    /**
     * Returns true only when the code matched and expiry was requested; the context, which may be
     * null, is passed on unchanged.
     */
    fun notifyIfNeeded(code: Int, context: SessionInvalidationContext?): Boolean {
        if (code == SESSION_EXPIRED || code == SESSION_FORCE_RELOGIN) {
            accountSessionRepository.requestSessionExpired(context)
            return true
        }
        return false
    }
}
