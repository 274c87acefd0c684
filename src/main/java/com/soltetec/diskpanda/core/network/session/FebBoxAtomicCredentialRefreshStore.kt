/*
 * Extends the session store with a credential replacement for refreshes.
 */
package com.soltetec.diskpanda.core.network.session

interface FebBoxAtomicCredentialRefreshStore : FebBoxApiSessionStore {
    /**
     * Is keyed by the expected account and session epoch, and returns a Boolean.
     */
    fun replaceCurrentCredentials(
        expectedAccountKey: String,
        expectedSessionEpoch: Long,
        sessionKey: String,
        skVer: String?,
        uidV2Exp: Long,
    ): Boolean
}
