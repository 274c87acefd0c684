/*
 * Holds one account's loaded session credentials, including the raw session key bytes.
 */
package com.soltetec.diskpanda.core.network.session

data class FebBoxApiSessionSnapshot(
    val accountKey: String,
    val sessionEpoch: Long,
    val sessionKey: ByteArray,
    val skVer: String?,
    val uidV2Exp: Long,
) {
    /**
     * Gives the copy its own key array, since copy() alone shares the array.
     */
    fun copyWithClonedKey(): FebBoxApiSessionSnapshot = copy(sessionKey = sessionKey.copyOf())
}
