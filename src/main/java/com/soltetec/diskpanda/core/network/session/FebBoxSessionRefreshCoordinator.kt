/*
 * Refreshes the stored account's User_token session key through a V2 request and writes the result
 * back to the session store. Callers reach the refresh either by awaiting
 * refreshCredentialsIfNeeded or through the fire-and-forget bootstrap and expiry checks, which run
 * it on a background thread. Each refresh is keyed by the account and session epoch read at the
 * start, and runs through refreshSingleFlight under that key. The session is checked against that
 * key before sending, after the response arrives, and again by the apply step, so a result is
 * dropped if the session changed in between.
 */
package com.soltetec.diskpanda.core.network.session

import android.os.SystemClock
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.soltetec.diskpanda.core.common.LogUtils
import com.soltetec.diskpanda.core.network.client.FebBoxApiCallLogger
import com.soltetec.diskpanda.core.network.client.FebBoxModulePath
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkEnvironment
import com.soltetec.diskpanda.core.network.client.FebBoxRequestParamsFactory
import com.soltetec.diskpanda.core.network.client.FebBoxTransport
import com.soltetec.diskpanda.core.network.v2.FebBoxV2RequestPipeline
import kotlinx.coroutines.runBlocking
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import javax.inject.Inject

/**
 * Refreshes the User_token session credentials, single-flighted per account and session epoch.
 */
internal class FebBoxSessionRefreshCoordinator @Inject constructor(
    private val paramsFactory: FebBoxRequestParamsFactory,
    private val sessionStore: FebBoxApiSessionStore,
    private val pipeline: FebBoxV2RequestPipeline,
    private val transport: FebBoxTransport,
    private val environment: FebBoxNetworkEnvironment,
    private val apiCallLogger: FebBoxApiCallLogger,
    private val gson: Gson,
) {
    /**
     * StaleSession covers three cases: the account or epoch changed, the server returned a
     * different non-blank uid, or the apply step reported the session stale.
     */
    sealed interface RefreshResult {
        data object Success : RefreshResult
        data object StaleSession : RefreshResult
        data object Failure : RefreshResult
    }

    /**
     * Each scheduled refresh runs on its own new daemon thread, which does not keep the process
     * alive.
     */
    private val proactiveExecutor: Executor = DEFAULT_PROACTIVE_EXECUTOR
    private val refreshSingleFlight = FebBoxRefreshSingleFlight<RefreshResult>()

    /**
     * Runs operation exactly once and passes its result to onSuccess. Exceptions from either one
     * propagate to the caller.
     */
    suspend fun <R, T : Any> executeWithRetry(
        module: String,
        operation: suspend () -> R,
        onSuccess: (R) -> T,
    ): T {
        val result = operation()
        return onSuccess(result)
    }

    private suspend fun performUserTokenRefresh(key: FebBoxRefreshFlightKey): RefreshResult {
        // Returns early so a key that is already out of date never causes a network call.
        if (!isCurrentSession(key)) {
            return RefreshResult.StaleSession
        }
        val accountKey = key.accountKey
        val body = paramsFactory.build(
            USER_TOKEN_MODULE,
            mapOf(
                "module" to USER_TOKEN_MODULE,
                "uid" to accountKey,
                "open_udid" to environment.openUdid(),
            ),
        )
        val prepared = pipeline.prepare(USER_TOKEN_MODULE, body)
        // The timer starts after preparation, so costMs covers request logging and the transport
        // call.
        val startedAt = elapsedRealtime()
        apiCallLogger.logRequest(
            module = USER_TOKEN_MODULE,
            arguments = body,
            cryptoMode = prepared.cryptoMode,
            requestUrl = FebBoxModulePath.requestUrl(environment.baseUrl, USER_TOKEN_MODULE),
            outerFields = prepared.outerFields,
            wireInner = prepared.wireInner,
        )
        // Any throwable maps to Failure. This includes exceptions thrown by parsing inside this
        // block, such as malformed JSON.
        return try {
            val responseBody = transport.executeV2(prepared)
            apiCallLogger.logResponse(
                module = USER_TOKEN_MODULE,
                costMs = elapsedRealtime() - startedAt,
                responseBody = responseBody,
            )
            // The session may have been replaced while the call was in flight, so the response is
            // discarded in that case.
            if (!isCurrentSession(key)) {
                RefreshResult.StaleSession
            } else {
                parseUserTokenRefreshResult(responseBody, key)
            }
        } catch (error: Throwable) {
            apiCallLogger.logFailure(
                module = USER_TOKEN_MODULE,
                costMs = elapsedRealtime() - startedAt,
                throwable = error,
                requestUrl = FebBoxModulePath.requestUrl(environment.baseUrl, USER_TOKEN_MODULE),
                outerFields = prepared.outerFields,
            )
            RefreshResult.Failure
        }
    }

    /**
     * No stored session counts as not current. Both the account key and the epoch must match.
     */
    private fun isCurrentSession(key: FebBoxRefreshFlightKey): Boolean {
        val current = sessionStore.loadCurrent() ?: return false
        return current.accountKey == key.accountKey && current.sessionEpoch == key.sessionEpoch
    }

    private suspend fun refreshBlocking(): RefreshResult {
        // The key is a snapshot of the session at this moment, and later checks compare against
        // it.
        val current = sessionStore.loadCurrent() ?: return RefreshResult.Failure
        val key = FebBoxRefreshFlightKey(
            accountKey = current.accountKey,
            sessionEpoch = current.sessionEpoch,
        )
        return refreshSingleFlight.run(key) {
            performUserTokenRefresh(key)
        }
    }

    suspend fun refreshCredentialsIfNeeded(): Boolean {
        return when (refreshBlocking()) {
            RefreshResult.Success -> true
            RefreshResult.Failure,
            RefreshResult.StaleSession,
            -> false
        }
    }

    /**
     * Checks run in a fixed order: forced-login codes, then any other non-success code, then
     * missing data, session_key and sk_ver, and then a uid mismatch. The store is written only
     * after every check passes.
     */
    private fun parseUserTokenRefreshResult(raw: String, key: FebBoxRefreshFlightKey): RefreshResult {
        val uidForStore = key.accountKey
        // Gson returns null for empty input, so parsed.code would throw and the caller's catch
        // would turn it into Failure.
        val parsed = gson.fromJson(raw, UserTokenEnvelope::class.java)
        if (parsed.code in FORCED_LOGIN_CODES) {
            LogUtils.logE(
                "FebBoxApi User_token forced login code=${parsed.code} msg=${parsed.msg.orEmpty()}",
            )
            return RefreshResult.Failure
        }
        if (parsed.code != SUCCESS_CODE) {
            LogUtils.logE(
                "FebBoxApi User_token failed code=${parsed.code} msg=${parsed.msg.orEmpty()}",
            )
            // Logs the raw body a second time with zero cost, tying the error code to the response
            // text.
            apiCallLogger.logResponse(USER_TOKEN_MODULE, costMs = 0, responseBody = raw)
            return RefreshResult.Failure
        }
        val data = parsed.data
        if (data == null) {
            LogUtils.logE("FebBoxApi User_token failed: missing data")
            return RefreshResult.Failure
        }
        val sessionKey = data.sessionKey
        if (sessionKey == null) {
            LogUtils.logE("FebBoxApi User_token failed: missing session_key")
            return RefreshResult.Failure
        }
        val skVer = FebBoxSessionSkVer.normalize(data.skVer)
        if (skVer == null) {
            LogUtils.logE("FebBoxApi User_token failed: missing sk_ver")
            return RefreshResult.Failure
        }
        // A missing or blank uid falls back to the requested account, so only a different
        // non-blank uid counts as a rotation.
        val uidOrg = data.uid?.takeIf { it.isNotBlank() } ?: uidForStore
        if (uidOrg != uidForStore) {
            LogUtils.logE(
                "FebBoxApi User_token account rotation blocked requested=$uidForStore returned=$uidOrg",
            )
            return RefreshResult.StaleSession
        }
        // A positive uid_v2_exp is used as given. Otherwise the expiry is now plus 30 days, for
        // example 1_000_000 + 2_592_000 = 3_592_000.
        val expires = data.uidV2Exp?.takeIf { it > 0 } ?: (System.currentTimeMillis() / 1000L + DEFAULT_EXPIRY_SECONDS)
        // The expected epoch is passed through so the store can reject the write if the session
        // advanced after the last check.
        val applyOutcome = applyUserTokenRefreshResult(
            sessionStore = sessionStore,
            requestedUid = uidForStore,
            accountKey = uidOrg,
            sessionKey = sessionKey,
            skVer = skVer,
            uidV2Exp = expires,
            expectedSessionEpoch = key.sessionEpoch,
        )
        return when (applyOutcome) {
            UserTokenApplyOutcome.SUCCESS -> {
                LogUtils.logD(
                    "FebBoxApi User_token SUCCESS uidOrg=$uidOrg skVer=$skVer sessionKeyLen=${sessionKey.length}",
                )
                RefreshResult.Success
            }
            UserTokenApplyOutcome.STALE_SESSION -> RefreshResult.StaleSession
        }
    }

    /**
     * Schedules a refresh only when a session key exists but its sk_ver is null or blank.
     */
    fun bootstrapCredentialsAsync() {
        if (sessionStore.hasSessionKey()) {
            val snapshot = sessionStore.loadCurrent() ?: return
            if (!snapshot.skVer.isNullOrBlank()) return
            scheduleRefresh()
        }
    }

    /**
     * The comparison uses wall-clock seconds because uidV2Exp is stored as epoch seconds.
     */
    fun refreshIfExpiringAsync() {
        val snapshot = sessionStore.loadCurrent() ?: return
        if (shouldPreRefresh(nowSeconds = System.currentTimeMillis() / 1000L, expirySeconds = snapshot.uidV2Exp)) {
            scheduleRefresh()
        }
    }

    /**
     * runBlocking bridges the suspend refresh onto the worker thread, and the result is ignored.
     */
    private fun scheduleRefresh() {
        try {
            proactiveExecutor.execute {
                runBlocking {
                    refreshBlocking()
                }
            }
        } catch (_: RejectedExecutionException) {
            // Best-effort only; a rejected refresh is dropped.
        }
    }

    /**
     * If SystemClock throws, this returns 0, so logged durations may be meaningless but logging
     * still works.
     */
    private fun elapsedRealtime(): Long = runCatching { SystemClock.elapsedRealtime() }.getOrDefault(0L)

    /**
     * An expiry of zero or less means unknown and never triggers a refresh. With now = 1_000_000,
     * an expiry of 1_500_000 is within 1_604_800 and triggers one, while 1_700_000 does not.
     */
    private fun shouldPreRefresh(nowSeconds: Long, expirySeconds: Long): Boolean {
        if (expirySeconds <= 0) return false
        return expirySeconds <= nowSeconds + PRE_REFRESH_WINDOW_SECONDS
    }

    /**
     * Defaults let missing fields parse cleanly. A missing code becomes 0, which is treated as a
     * failure.
     */
    data class UserTokenEnvelope(
        val code: Int = 0,
        val msg: String? = null,
        val data: UserTokenData? = null,
    )

    data class UserTokenData(
        val uid: String? = null,
        @SerializedName("session_key")
        val sessionKey: String? = null,
        @SerializedName("sk_ver")
        val skVer: Any? = null,
        @SerializedName("uid_v2_exp")
        val uidV2Exp: Long? = null,
    )

    private companion object {
        const val TAG = "FebBoxApi"
        const val USER_TOKEN_MODULE = "User_token"
        const val SUCCESS_CODE = 1
        val FORCED_LOGIN_CODES = setOf(-10001, -10022)
        /**
         * 2_592_000 seconds, which is 30 days.
         */
        const val DEFAULT_EXPIRY_SECONDS = 30L * 24 * 60 * 60
        /**
         * 604_800 seconds, which is 7 days before expiry.
         */
        const val PRE_REFRESH_WINDOW_SECONDS = 7L * 24 * 60 * 60
        /**
         * Starts a thread per task and never queues work.
         */
        val DEFAULT_PROACTIVE_EXECUTOR = Executor { runnable ->
            Thread(runnable, "febbox-api-v2-proactive-refresh").apply {
                isDaemon = true
            }.start()
        }
    }
}
