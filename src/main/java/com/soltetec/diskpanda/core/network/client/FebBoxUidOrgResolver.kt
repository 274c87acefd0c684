/*
 * Resolves a numeric uid_org by trying, in order, the uid_org field, a legacy uid and the uid
 * claim in the payload of a uid_v2 JWT. The first all-digit candidate wins, and an empty string
 * means none was found.
 */
package com.soltetec.diskpanda.core.network.client

import android.util.Base64

/**
 * 从登录字段或 uid_v2 JWT 载荷中解析数字 `uid_org`。
 */
object FebBoxUidOrgResolver {
    /**
     * Accepts a quoted or a bare number, e.g. "uid": "123" or "uid":123, and captures 123 either
     * way.
     */
    private val UID_IN_JWT_PAYLOAD = Regex("\"uid\"\\s*:\\s*\"?(\\d+)\"?")

    private fun decodeBase64Url(segment: String): ByteArray {
        var s = segment
        // Restores stripped padding: a 10-character segment gets (4 - 2) % 4 = 2 "=" signs, and a
        // 12-character one gets none.
        val padLen = (4 - s.length % 4) % 4
        if (padLen != 0) s += "=".repeat(padLen)
        // Android's result is kept only if it starts with '{'; otherwise the JDK decoder runs, and
        // the IllegalArgumentException it throws on bad input is caught by the runCatching in
        // extractFromUidV2Jwt.
        runCatching { Base64.decode(s, Base64.URL_SAFE or Base64.NO_WRAP) }
            .getOrNull()
            ?.takeIf { it.isNotEmpty() && it.first() == '{'.code.toByte() }
            ?.let { return it }

        // 结果不像 JSON 对象时改用 JDK 的 URL 解码
        return java.util.Base64.getUrlDecoder().decode(s)
    }

    private fun extractFromUidV2Jwt(uidV2: String?): String? {
        if (uidV2.isNullOrBlank() || !uidV2.looksLikeJwt()) return null
        val parts = uidV2.split('.')
        if (parts.size < 2) return null
        val payloadB64 = parts[1]
        return runCatching {
            val payload = String(decodeBase64Url(payloadB64))
            UID_IN_JWT_PAYLOAD.find(payload)?.groupValues?.getOrNull(1)
        }.getOrNull()
    }

    private fun String.looksLikeJwt(): Boolean = startsWith("eyJ")

    private fun numericCandidate(value: String?): String? {
        // For example, " 42 " yields "42", while "4a" or a value starting with eyJ yields null.
        val trimmed = value?.trim()?.takeUnless { it.isEmpty() || it.looksLikeJwt() } ?: return null
        return trimmed.all { it.isDigit() }.takeIf { it }?.let { trimmed }
    }

    fun resolve(
        uidOrg: String?,
        legacyUid: String?,
        uidV2: String?
    ): String =
        numericCandidate(uidOrg)
            ?: numericCandidate(legacyUid)
            ?: extractFromUidV2Jwt(uidV2).orEmpty()

    /** 等同于 legacyUid 为 null 的 [resolve]。 */
    fun resolveForUser(uidOrg: String?, uidV2: String?): String =
        resolve(uidOrg, null, uidV2)

    /**
     * 与 [resolveForUser] 相同，但结果为空白时抛出 [MissingNumericUidOrgException]。
     */
    fun requireNumericUidOrg(
        uidOrg: String?,
        uidV2: String?
    ): String =
        resolveForUser(uidOrg, uidV2)
            .ifBlank { throw MissingNumericUidOrgException(uidV2) }
}
