package com.soltetec.diskpanda.core.network.client

/**
 * FebBox API 域名工具：去掉首尾空白与末尾的 `/`，
 * 并剥掉 `/client_ssl_encrypt` 与 `/client` 后缀。
 */
internal object FebBoxApiHost {

    private const val LEGACY_CLIENT_SUFFIX = "/client"
    private const val LEGACY_SSL_SUFFIX = "/client_ssl_encrypt"

    fun sanitize(raw: String): String {
        var value = raw.trim().trimEnd('/')
        // The SSL suffix is checked before "/client"; "h/client_ssl_encrypt" becomes "h", and only
        // one of each suffix is stripped.
        if (value.endsWith(LEGACY_SSL_SUFFIX)) {
            value = value.removeSuffix(LEGACY_SSL_SUFFIX).trimEnd('/')
        }
        if (value.endsWith(LEGACY_CLIENT_SUFFIX)) {
            value = value.removeSuffix(LEGACY_CLIENT_SUFFIX).trimEnd('/')
        }
        return value
    }
}
