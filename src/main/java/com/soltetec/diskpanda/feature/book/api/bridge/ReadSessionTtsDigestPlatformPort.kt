/*
 * Contract that returns the MD5 digest of a byte array as a hex string.
 */
package com.soltetec.diskpanda.feature.book.api.bridge

interface ReadSessionTtsDigestPlatformPort {
    fun md5Hex(data: ByteArray): String
}
