/*
 * Turns session key strings into UTF-8 bytes and returns stored bytes unchanged.
 */
package com.soltetec.diskpanda.core.network.session

object FebBoxSessionKeyBytes {
    fun encode(sessionKey: String): ByteArray = sessionKey.toByteArray(Charsets.UTF_8)

    fun normalizeStoredBytes(stored: ByteArray): ByteArray = stored
}
