/*
 * Defines the Base64 codec the v2 crypto code depends on, so callers can supply their own.
 */
package com.soltetec.diskpanda.core.network.v2

interface FebBoxV2Base64 {
    fun encode(bytes: ByteArray): String
    fun decode(value: String): ByteArray
}
