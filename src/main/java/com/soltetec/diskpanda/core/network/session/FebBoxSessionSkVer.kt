/*
 * Turns a raw version value of any type into a trimmed, non-empty string, or null when absent or
 * blank.
 */
package com.soltetec.diskpanda.core.network.session

internal object FebBoxSessionSkVer {
    fun normalize(raw: Any?): String? {
        if (raw == null) {
            return null
        }
        val normalized = when (raw) {
            is String -> raw.trim()
            is Number -> raw.toLong().toString()
            else -> raw.toString().trim()
        }
        return normalized.takeIf(String::isNotEmpty)
    }
}
