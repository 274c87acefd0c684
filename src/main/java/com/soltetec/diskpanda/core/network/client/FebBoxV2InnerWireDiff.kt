/*
 * Diffs two inner maps after dropping expired_date, sorting keys into only_on_wire, only_logged
 * and value_mismatch. Values are compared as strings, so 1 and "1" count as equal.
 */
package com.soltetec.diskpanda.core.network.client

/**
 * 对比登记的 inner 与发往 API 的 inner（忽略 expired_date；按字符串化后的值比较）。
 */
internal object FebBoxV2InnerWireDiff {
    private const val EXPIRED_DATE = "expired_date"

    private fun normalize(v: Any?): String? = v?.toString()

    fun compute(
        loggedInner: Map<String, Any?>,
        wireInner: Map<String, Any?>
    ): Map<String, Any?> {
        fun inner(m: Map<String, Any?>) = m.filterKeys { it != EXPIRED_DATE }
        val logged = inner(loggedInner)
        val wire = inner(wireInner)

        val onlyWire = mutableMapOf<String, Any?>()
        val onlyLogged = mutableMapOf<String, Any?>()
        val valueMismatch = mutableMapOf<String, Any?>()

        // containsKey separates a key holding null from a missing key; null on one side against a
        // non-null value on the other is a mismatch.
        wire.forEach { (k, v) ->
            if (!logged.containsKey(k)) onlyWire[k] = v
            else if (normalize(logged[k]) != normalize(v)) {
                valueMismatch[k] = mapOf("logged" to logged[k], "wire" to v)
            }
        }
        logged.forEach { (k, v) ->
            if (!wire.containsKey(k)) onlyLogged[k] = v
        }

        // Empty groups are left out, and expired_date is copied only when the wire map has a
        // non-null value. Identical maps without one therefore give an empty map.
        return buildMap {
            if (onlyWire.isNotEmpty()) put("only_on_wire", onlyWire)
            if (onlyLogged.isNotEmpty()) put("only_logged", onlyLogged)
            if (valueMismatch.isNotEmpty()) put("value_mismatch", valueMismatch)
            wireInner[EXPIRED_DATE]?.let { put(EXPIRED_DATE, it) }
        }
    }
}
