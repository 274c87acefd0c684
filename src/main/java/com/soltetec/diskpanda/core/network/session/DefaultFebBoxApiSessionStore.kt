/*
 * Every public method runs under one lock, so preference reads and writes and the epoch tracker's
 * update form one step for other callers. Credentials pass through writeCredentials, which turns
 * the key string into bytes, wraps them and stores Base64 text under per-account names;
 * loadCurrent reverses this. replaceCurrentCredentials is the compare-and-set path: it writes only
 * while the current account and epoch still match a snapshot the caller read.
 */
package com.soltetec.diskpanda.core.network.session

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Keeps the v2 API session of each account in private preferences: the session key is stored
 * only wrapped by [cipher], next to its sk_ver and uid_v2_exp. Every change of the current
 * account or of its credentials moves the session epoch, so work begun under older credentials
 * can tell that it is stale.
 */
class DefaultFebBoxApiSessionStore @Inject constructor(
    @ApplicationContext context: Context,
    private val cipher: FebBoxSessionKeyCipher,
) : FebBoxAtomicCredentialRefreshStore {

    /**
     * All writes below use apply, so values change in memory at once and reach disk in the
     * background.
     */
    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private val lock = Any()

    /**
     * Seeded once, at construction, from the stored current account.
     */
    private val epochTracker = SessionEpochTracker(prefs.getString(KEY_CURRENT_ACCOUNT, null))

    override fun currentAccount(): String? = synchronized(lock) {
        prefs.getString(KEY_CURRENT_ACCOUNT, null)
    }

    /**
     * The account is stored even if it has no session key yet; loadCurrent then returns null until
     * one is saved.
     */
    override fun setCurrentAccount(accountKey: String) {
        synchronized(lock) {
            prefs.edit().putString(KEY_CURRENT_ACCOUNT, accountKey).apply()
            epochTracker.accountSelected(accountKey)
        }
    }

    /**
     * Null for no current account, no stored key, or a key that fails to decode or decrypt.
     * uidV2Exp reads as 0 and skVer as null when never stored.
     */
    override fun loadCurrent(): FebBoxApiSessionSnapshot? = synchronized(lock) {
        val accountKey = prefs.getString(KEY_CURRENT_ACCOUNT, null) ?: return null
        val stored = prefs.getString(sessionKeyKey(accountKey), null) ?: return null
        // A key that can no longer be unwrapped counts as no session; each call returns a fresh
        // array, which the caller may wipe.
        val sessionKey = runCatching {
            cipher.decrypt(Base64.decode(stored, Base64.NO_WRAP))
        }.getOrNull() ?: return null
        FebBoxApiSessionSnapshot(
            accountKey = accountKey,
            sessionEpoch = epochTracker.current,
            sessionKey = FebBoxSessionKeyBytes.normalizeStoredBytes(sessionKey),
            skVer = prefs.getString(skVerKey(accountKey), null),
            uidV2Exp = prefs.getLong(uidV2ExpKey(accountKey), 0L),
        )
    }

    /**
     * Checks only that a wrapped key exists, so this can be true while loadCurrent returns null
     * because decryption fails.
     */
    override fun hasSessionKey(): Boolean = synchronized(lock) {
        val accountKey = prefs.getString(KEY_CURRENT_ACCOUNT, null) ?: return false
        prefs.contains(sessionKeyKey(accountKey))
    }

    override fun hasSessionKeyForAccount(accountKey: String): Boolean = synchronized(lock) {
        prefs.contains(sessionKeyKey(accountKey))
    }

    /**
     * Writes for any account, current or not.
     */
    override fun save(accountKey: String, sessionKey: String, skVer: String?, uidV2Exp: Long) {
        synchronized(lock) {
            writeCredentials(accountKey, sessionKey, skVer, uidV2Exp)
            epochTracker.credentialsChanged(accountKey)
        }
    }

    /**
     * Example: a caller reads a snapshot with epoch 5 for account a and refreshes; if the tracker
     * now reports 6, or the current account is b, nothing is written and false comes back.
     */
    override fun replaceCurrentCredentials(
        expectedAccountKey: String,
        expectedSessionEpoch: Long,
        sessionKey: String,
        skVer: String?,
        uidV2Exp: Long,
    ): Boolean = synchronized(lock) {
        if (prefs.getString(KEY_CURRENT_ACCOUNT, null) != expectedAccountKey) return false
        if (epochTracker.current != expectedSessionEpoch) return false
        writeCredentials(expectedAccountKey, sessionKey, skVer, uidV2Exp)
        epochTracker.credentialsChanged(expectedAccountKey)
        true
    }

    /**
     * The tracker is not told, so the epoch stays the same.
     */
    override fun updateUidV2Exp(accountKey: String, uidV2Exp: Long) {
        synchronized(lock) {
            prefs.edit().putLong(uidV2ExpKey(accountKey), uidV2Exp).apply()
        }
    }

    /**
     * The current account entry stays, so loadCurrent and hasSessionKey then report no session for
     * it.
     */
    override fun clearAccount(accountKey: String) {
        synchronized(lock) {
            prefs.edit()
                .remove(sessionKeyKey(accountKey))
                .remove(skVerKey(accountKey))
                .remove(uidV2ExpKey(accountKey))
                .apply()
            epochTracker.currentCredentialsCleared(accountKey)
        }
    }

    /**
     * Removes the current account too, with every account's entries.
     */
    override fun clearAll() {
        synchronized(lock) {
            prefs.edit().clear().apply()
            epochTracker.allCredentialsCleared()
        }
    }

    /**
     * Callers hold the lock. The plain bytes are zeroed in finally, even when encrypt throws; the
     * throw still propagates and nothing is written.
     */
    private fun writeCredentials(accountKey: String, sessionKey: String, skVer: String?, uidV2Exp: Long) {
        val plain = FebBoxSessionKeyBytes.encode(sessionKey)
        val wrapped = try {
            cipher.encrypt(plain)
        } finally {
            plain.fill(0)
        }
        // One editor stores the three values together; a null skVer removes that entry, as
        // putString with null does.
        prefs.edit()
            .putString(sessionKeyKey(accountKey), Base64.encodeToString(wrapped, Base64.NO_WRAP))
            .putString(skVerKey(accountKey), skVer)
            .putLong(uidV2ExpKey(accountKey), uidV2Exp)
            .apply()
    }

    /**
     * The account key is embedded as given, so all accounts share the one preferences file.
     */
    private fun sessionKeyKey(accountKey: String) = "session_key_$accountKey"

    private fun skVerKey(accountKey: String) = "sk_ver_$accountKey"

    private fun uidV2ExpKey(accountKey: String) = "uid_v2_exp_$accountKey"

    private companion object {
        const val PREFS_NAME = "febbox_api_v2_session"
        const val KEY_CURRENT_ACCOUNT = "current_account"
    }
}
