/*
 * Processes a reported session expiry while holding the repository's sessionMutationMutex. This
 * serializes it with other session mutations and with repeated expiry reports.
 */
package com.soltetec.diskpanda.core.data.session

import com.soltetec.diskpanda.core.network.session.SessionInvalidationContext
import kotlinx.coroutines.sync.withLock

internal suspend fun SessionExpiredLockedLambda(
    repository: DefaultAccountSessionRepository,
    context: SessionInvalidationContext?,
) {
    // The state is read inside the lock, so an expiry queued behind a sign-out sees LoggedOut and
    // does nothing.
    repository.sessionMutationMutex.withLock {
        // 已登出或上下文不属于当前会话时不再处理。
        if (repository.state.value is AccountSessionState.LoggedOut) {
            return@withLock
        }
        // A null context skips the ownership check and is always treated as applying to the
        // current session.
        if (context != null && !repository.isCurrentSession(context)) {
            return@withLock
        }
        // This runs only while the mutex is held, so the expiry handling cannot interleave with
        // another session mutation.
        repository.onSessionExpiredLocked()
    }
}
