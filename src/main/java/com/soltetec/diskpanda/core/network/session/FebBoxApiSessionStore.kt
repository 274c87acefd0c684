/*
 * Declares a per-account session store with a current-account selection, where loadCurrent returns
 * that account's snapshot or null.
 */
package com.soltetec.diskpanda.core.network.session

interface FebBoxApiSessionStore {
    fun currentAccount(): String?
    fun setCurrentAccount(accountKey: String)
    fun loadCurrent(): FebBoxApiSessionSnapshot?
    fun hasSessionKey(): Boolean
    fun hasSessionKeyForAccount(accountKey: String): Boolean
    /**
     * Takes the key as a String, although snapshots expose it as bytes.
     */
    fun save(accountKey: String, sessionKey: String, skVer: String?, uidV2Exp: Long)
    fun updateUidV2Exp(accountKey: String, uidV2Exp: Long)
    fun clearAccount(accountKey: String)
    fun clearAll()
}
