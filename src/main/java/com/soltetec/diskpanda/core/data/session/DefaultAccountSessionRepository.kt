/*
 * Manages the signed-in account session. At bootstrap it loads the saved current user; on login or
 * account switch it points the account registry, per-user graph, data store and API session store
 * at that user; on sign-out, removal or expiry it tears the session down. Every mutation runs
 * under sessionMutationMutex, and all but bootstrap run on sessionDispatcher. Results go out
 * through the state StateFlow and the events SharedFlow. The generation counter advances on each
 * published login and each teardown. Expiry requests enter through requestSessionExpired, which
 * drops stale or duplicate requests before launching the locked handler on sessionScope.
 */
package com.soltetec.diskpanda.core.data.session

import com.soltetec.diskpanda.core.data.account.UserAccountRegistry
import com.soltetec.diskpanda.core.data.account.fallbackAccount
import com.soltetec.diskpanda.core.database.cache.UserPageCacheCleaner
import com.soltetec.diskpanda.core.database.session.UserSessionGraphManager
import com.soltetec.diskpanda.core.datastore.UserDataStoreManager
import com.soltetec.diskpanda.core.model.UserInfoModel
import com.soltetec.diskpanda.core.network.client.FebBoxUidOrgResolver
import com.soltetec.diskpanda.core.network.client.MissingNumericUidOrgException
import com.soltetec.diskpanda.core.network.session.FebBoxApiSessionStore
import com.soltetec.diskpanda.core.network.session.SessionInvalidationContext
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import javax.inject.Inject

/**
 * sessionScope runs the coroutines launched by requestSessionExpired, and sessionDispatcher hosts
 * the locked mutations of every suspend method.
 */
class DefaultAccountSessionRepository(
    private val userAccountRegistry: UserAccountRegistry,
    private val userDataStoreManager: UserDataStoreManager,
    private val userSessionGraphManager: UserSessionGraphManager,
    private val sideEffects: AccountSessionSideEffects,
    private val apiSessionStore: FebBoxApiSessionStore,
    private val userPageCacheCleaner: UserPageCacheCleaner,
    private val sessionScope: CoroutineScope,
    private val sessionDispatcher: CoroutineDispatcher
) : AccountSessionRepository {

    /**
     * The SupervisorJob keeps one failed expiry coroutine from cancelling the scope and any later
     * expiry work launched on it.
     */
    @Inject constructor(
        userAccountRegistry: UserAccountRegistry,
        userDataStoreManager: UserDataStoreManager,
        userSessionGraphManager: UserSessionGraphManager,
        sideEffects: AccountSessionSideEffects,
        apiSessionStore: FebBoxApiSessionStore,
        userPageCacheCleaner: UserPageCacheCleaner
    ) : this(
        userAccountRegistry,
        userDataStoreManager,
        userSessionGraphManager,
        sideEffects,
        apiSessionStore,
        userPageCacheCleaner,
        CoroutineScope(SupervisorJob() + Dispatchers.Default),
        Dispatchers.IO
    )

    /**
     * Advanced by emitLoggedInLocked, clearAllSessionLocked and the fail-closed path;
     * bootstrapLocked and updateCurrentUser republish the current value unchanged. It is only
     * written while the mutex is held.
     */
    private var generation = 0L
    /**
     * requestSessionExpired waits for the state to leave Bootstrapping, so expiry cannot run
     * before bootstrap has finished.
     */
    private val _state = MutableStateFlow<AccountSessionState>(AccountSessionState.Bootstrapping)
    override val state: StateFlow<AccountSessionState> = _state.asStateFlow()

    /**
     * With no replay or buffer, emit suspends until every current subscriber has taken the event,
     * and it does so while the mutex is held. Events emitted while nobody is subscribed are lost.
     */
    private val _events = MutableSharedFlow<AccountSessionEvent>()
    override val events: SharedFlow<AccountSessionEvent> = _events.asSharedFlow()

    /**
     * Set when bootstrap finds a saved user with no session key; consumePendingReloginNotice
     * reports it once.
     */
    private val pendingReloginNotice = AtomicBoolean(false)
    /**
     * Allows at most one context-less expiry request to be pending or running at a time.
     */
    private val legacySessionExpiryInFlight = AtomicBoolean(false)

    /**
     * Mutex is not reentrant, so code holding this lock must call only the *Locked functions;
     * calling a public method here would deadlock.
     */
    internal val sessionMutationMutex = Mutex()

    /**
     * Caller must hold the mutex. The account list is read from the registry again so it includes
     * any changes just applied.
     */
    private suspend fun emitLoggedInLocked(
        user: UserInfoModel,
        event: AccountSessionEvent
    ) {
        generation += 1
        _state.value = AccountSessionState.LoggedIn(
            currentUser = user,
            accounts = userAccountRegistry.accounts(),
            generation = generation
        )
        // The state is set before the event is emitted, so a collector reacting to the event
        // already sees the new LoggedIn state.
        _events.emit(event)
    }

    private suspend fun applyUserSessionLocked(user: UserInfoModel) {
        // An explicit uid_org on the user wins over the resolved one.
        val resolvedUidOrg = FebBoxUidOrgResolver.resolveForUser(user.uid_org, user.uid_v2).let { resolved ->
            val explicitUidOrg = user.uid_org?.trim()
            if (!explicitUidOrg.isNullOrEmpty()) explicitUidOrg else resolved
        }
        // This check throws before any side effect or store change, so a user with no usable
        // uid_org leaves the previous session untouched.
        if (resolvedUidOrg.isBlank()) {
            throw MissingNumericUidOrgException(user.uid_v2)
        }
        // This writes back into the caller's model, so the saved registry record carries the
        // resolved id.
        if (user.uid_org.isNullOrBlank()) {
            user.uid_org = resolvedUidOrg
        }
        val accounts = userAccountRegistry.accounts()
        // The first account ever registered becomes the main account.
        if (accounts.isEmpty()) {
            user.mainAccount = true
        }
        // Music and transfers are stopped before the current user changes in the registry and
        // stores.
        sideEffects.stopMusicForUserSwitch()
        sideEffects.pauseTransfersForUserSwitch()
        userAccountRegistry.saveCurrentUser(user)
        // A blank uid_v2 leaves the API store's current account as it was.
        user.uid_v2.orEmpty().takeIf { it.isNotBlank() }?.let(apiSessionStore::setCurrentAccount)
        userSessionGraphManager.create(resolvedUidOrg)
        userDataStoreManager.switchUser(resolvedUidOrg)
        // Side effects are notified last, once the graph and the data store already point at the
        // new user.
        sideEffects.onUserSessionApplied(user)
    }

    /**
     * There are three outcomes: with no saved user the session is LoggedOut; with no session key
     * everything is wiped; otherwise the session is restored. No event is emitted and generation
     * is not advanced.
     */
    private suspend fun bootstrapLocked() {
        val current = userAccountRegistry.currentUser()
        if (current == null) {
            userDataStoreManager.resetCurrentUser()
            userSessionGraphManager.destroy()
            _state.value = AccountSessionState.LoggedOut
            return
        }
        val currentUidV2 = current.uid_v2.orEmpty()
        if (currentUidV2.isNotBlank()) {
            apiSessionStore.setCurrentAccount(currentUidV2)
        }
        // This check runs even when uid_v2 is blank, in which case the empty string is queried.
        // Example: a saved user whose key is gone sets the relogin flag and ends LoggedOut.
        if (!apiSessionStore.hasSessionKeyForAccount(currentUidV2)) {
            pendingReloginNotice.set(true)
            clearAllSessionLocked()
            return
        }
        // The stored uid_org is used as saved, without going through the resolver as
        // applyUserSessionLocked does.
        val uidOrg = current.uid_org.orEmpty()
        userDataStoreManager.switchUser(uidOrg)
        userSessionGraphManager.create(uidOrg)
        // If the registry list is empty, the state still lists the current user as its only
        // account.
        val accounts = userAccountRegistry.accounts().ifEmpty { listOf(current) }
        _state.value = AccountSessionState.LoggedIn(
            currentUser = current,
            accounts = accounts,
            generation = generation
        )
    }

    /**
     * The state turns LoggedOut first, and every cleanup step runs even when an earlier one fails.
     * Example: if destroy and clearAll both throw, destroy's error is rethrown with clearAll's
     * attached as suppressed.
     */
    private suspend fun clearAllSessionLocked() {
        generation += 1
        _state.value = AccountSessionState.LoggedOut
        var cleanupError: Throwable? = null
        fun recordCleanupFailure(error: Throwable) {
            val existing = cleanupError
            if (existing == null) {
                cleanupError = error
                return
            }
            existing.addSuppressed(error)
        }
        try {
            sideEffects.stopMusicForUserSwitch()
        } catch (error: Throwable) {
            recordCleanupFailure(error)
        }
        try {
            sideEffects.pauseTransfersForUserSwitch()
        } catch (error: Throwable) {
            recordCleanupFailure(error)
        }
        try {
            userSessionGraphManager.destroy()
        } catch (error: Throwable) {
            recordCleanupFailure(error)
        }
        try {
            userAccountRegistry.clearAccounts()
        } catch (error: Throwable) {
            recordCleanupFailure(error)
        }
        try {
            userAccountRegistry.clearCurrentUser()
        } catch (error: Throwable) {
            recordCleanupFailure(error)
        }
        try {
            userDataStoreManager.resetCurrentUser()
        } catch (error: Throwable) {
            recordCleanupFailure(error)
        }
        try {
            apiSessionStore.clearAll()
        } catch (error: Throwable) {
            recordCleanupFailure(error)
        }
        cleanupError?.let { throw it }
    }

    /**
     * Blocks the calling thread until the lock is taken and bootstrap completes. The work runs on
     * the runBlocking thread, not on sessionDispatcher.
     */
    override fun bootstrap() = runBlocking {
        sessionMutationMutex.withLock {
            bootstrapLocked()
        }
    }

    /**
     * login and switchAccount do the same work. applyLoginSession applies without publishing and
     * publishLoggedIn publishes without applying; called in that order they match login, but they
     * take the lock twice.
     */
    override suspend fun login(user: UserInfoModel) = withContext(sessionDispatcher) {
        sessionMutationMutex.withLock {
            applyUserSessionLocked(user)
            emitLoggedInLocked(user, AccountSessionEvent.AccountSwitched(user))
        }
    }

    override suspend fun publishLoggedIn(user: UserInfoModel) = withContext(sessionDispatcher) {
        sessionMutationMutex.withLock {
            emitLoggedInLocked(user, AccountSessionEvent.AccountSwitched(user))
        }
    }

    override suspend fun applyLoginSession(user: UserInfoModel) =
        withContext(sessionDispatcher) {
            sessionMutationMutex.withLock {
                applyUserSessionLocked(user)
            }
        }

    override suspend fun onSessionExpired() = withContext(sessionDispatcher) {
        sessionMutationMutex.withLock {
            onSessionExpiredLocked()
        }
    }

    /**
     * Caller must hold the mutex. resolveSessionExpiryOutcome either clears everything or supplies
     * the main account to switch to.
     */
    internal suspend fun onSessionExpiredLocked() {
        val current = userAccountRegistry.currentUser()
        when (
            val outcome = resolveSessionExpiryOutcome(
                currentUser = current,
                mainAccount = userAccountRegistry.mainAccount()
            )
        ) {
            SessionExpiryOutcome.ClearAll -> {
                // Only a non-main current account is removed from the registry before the full
                // wipe.
                if (current != null && current.mainAccount != true) {
                    userAccountRegistry.removeAccount(current.uid_org)
                }
                clearAllSessionLocked()
                // If clearAllSessionLocked throws, this event is not emitted.
                _events.emit(AccountSessionEvent.SessionExpired)
            }

            is SessionExpiryOutcome.SwitchToMain -> {
                // The expired current account is removed before the main account is applied, and
                // callers receive SwitchedToMainAfterExpiry rather than AccountSwitched.
                userAccountRegistry.removeAccount(current?.uid_org)
                applyUserSessionLocked(outcome.mainAccount)
                emitLoggedInLocked(
                    user = outcome.mainAccount,
                    event = AccountSessionEvent.SwitchedToMainAfterExpiry
                )
            }
        }
    }

    /**
     * Returns false when no snapshot is stored; otherwise both the account key and the epoch must
     * match. The session key bytes are zeroed in finally even if the comparison throws.
     */
    internal fun isCurrentSession(context: SessionInvalidationContext): Boolean {
        val snapshot = apiSessionStore.loadCurrent() ?: return false
        return try {
            snapshot.accountKey == context.accountKey && snapshot.sessionEpoch == context.sessionEpoch
        } finally {
            snapshot.sessionKey.fill(0)
        }
    }

    override fun consumePendingReloginNotice(): Boolean {
        // Returns true at most once for each time the flag is set.
        return pendingReloginNotice.getAndSet(false)
    }

    override suspend fun switchAccount(user: UserInfoModel) = withContext(sessionDispatcher) {
        sessionMutationMutex.withLock {
            applyUserSessionLocked(user)
            emitLoggedInLocked(user, AccountSessionEvent.AccountSwitched(user))
        }
    }

    /**
     * Refreshes the stored user and state without advancing generation or emitting an event.
     */
    override suspend fun updateCurrentUser(user: UserInfoModel) = withContext(sessionDispatcher) {
        sessionMutationMutex.withLock {
            userAccountRegistry.updateCurrentUser(user)
            _state.value = AccountSessionState.LoggedIn(
                currentUser = user,
                accounts = userAccountRegistry.accounts(),
                generation = generation
            )
        }
    }

    /**
     * Uses the same outcome rules as expiry, but the ClearAll branch removes no account first, and
     * the events are SignedOut or AccountSwitched.
     */
    override suspend fun signOutCurrent() = withContext(sessionDispatcher) {
        sessionMutationMutex.withLock {
            val current = userAccountRegistry.currentUser()
            when (
                val outcome = resolveSessionExpiryOutcome(
                    currentUser = current,
                    mainAccount = userAccountRegistry.mainAccount()
                )
            ) {
                SessionExpiryOutcome.ClearAll -> {
                    clearAllSessionLocked()
                    _events.emit(AccountSessionEvent.SignedOut)
                }

                is SessionExpiryOutcome.SwitchToMain -> {
                    userAccountRegistry.removeAccount(current?.uid_org)
                    applyUserSessionLocked(outcome.mainAccount)
                    emitLoggedInLocked(
                        user = outcome.mainAccount,
                        event = AccountSessionEvent.AccountSwitched(outcome.mainAccount)
                    )
                }
            }
        }
    }

    override suspend fun signOutAll() = withContext(sessionDispatcher) {
        sessionMutationMutex.withLock {
            clearAllSessionLocked()
            _events.emit(AccountSessionEvent.SignedOut)
        }
    }

    override suspend fun removeAccount(uid: String?) = withContext(sessionDispatcher) {
        sessionMutationMutex.withLock {
            val current = userAccountRegistry.currentUser()
            val currentUid = current?.uid_org
            // Only a non-blank uid equal to the current uid_org counts as removing the current
            // account.
            val removingCurrent = !uid.isNullOrBlank() && uid == currentUid
            if (removingCurrent) {
                // The active graph is destroyed before the page cache for that uid is cleared.
                userSessionGraphManager.destroy()
            }
            // A null or blank uid skips cache cleaning entirely.
            val cleanupFailure = uid?.takeIf { it.isNotBlank() }
                ?.let { runCatching { userPageCacheCleaner.clear(it) }.exceptionOrNull() }
            // When cleaning fails, the account stays in the registry, the current graph is
            // recreated or the session is torn down, and the cleaning failure is rethrown.
            if (cleanupFailure != null) {
                if (removingCurrent) {
                    restoreActiveGraphOrFailClosedLocked(checkNotNull(currentUid), cleanupFailure)
                }
                throw cleanupFailure
            }
            userAccountRegistry.removeAccount(uid)
            // Removing any other account re-runs bootstrapLocked to refresh the state from the
            // registry, with no event emitted.
            if (uid != currentUid) {
                bootstrapLocked()
                return@withLock
            }
            val next = userAccountRegistry.fallbackAccount(uid)
            if (next != null) {
                applyUserSessionLocked(next)
                emitLoggedInLocked(next, AccountSessionEvent.AccountSwitched(next))
            } else {
                // No remaining account: the session is cleared, with no SignedOut event.
                clearAllSessionLocked()
            }
        }
    }

    override fun requestSessionExpired(context: SessionInvalidationContext?) {
        // Requests for a session that is no longer current are ignored; requests without a context
        // are handled one at a time.
        val isLegacyRequest = context == null
        // This lock-free check drops requests that are already stale before a coroutine is
        // launched.
        if (context != null && !isCurrentSession(context)) return
        // Example: while one context-less request is pending, a second one fails this
        // compareAndSet and returns.
        if (isLegacyRequest && !legacySessionExpiryInFlight.compareAndSet(false, true)) return
        sessionScope.launch {
            try {
                state.first { it !is AccountSessionState.Bootstrapping }
                withContext(sessionDispatcher) {
                    sessionMutationMutex.withLock {
                        // The check is repeated under the lock because the session may have
                        // changed while this coroutine waited.
                        if (context == null || isCurrentSession(context)) {
                            onSessionExpiredLocked()
                        }
                    }
                }
            } finally {
                // Runs in finally, so the flag is cleared even when handling throws or is
                // cancelled.
                if (isLegacyRequest) legacySessionExpiryInFlight.set(false)
            }
        }
    }

    // Recreates the active graph; if that fails, the whole session is torn down.
    private suspend fun restoreActiveGraphOrFailClosedLocked(uid: String, cleanupError: Throwable) {
        // The graph is recreated under the uid_org it was destroyed under.
        val recreateFailure = runCatching { userSessionGraphManager.create(uid) }.exceptionOrNull()
        if (recreateFailure == null) return
        // Failures from here on are attached to cleanupError instead of being thrown, so the
        // caller still throws the original cache failure.
        cleanupError.addSuppressed(recreateFailure)
        generation += 1
        _state.value = AccountSessionState.LoggedOut
        runCatching { userSessionGraphManager.destroy() }.exceptionOrNull()?.let(cleanupError::addSuppressed)
        runCatching { userAccountRegistry.clearAccounts() }.exceptionOrNull()?.let(cleanupError::addSuppressed)
        runCatching { userAccountRegistry.clearCurrentUser() }.exceptionOrNull()?.let(cleanupError::addSuppressed)
        runCatching { userDataStoreManager.resetCurrentUser() }.exceptionOrNull()?.let(cleanupError::addSuppressed)
        runCatching { apiSessionStore.clearAll() }.exceptionOrNull()?.let(cleanupError::addSuppressed)
    }
}
