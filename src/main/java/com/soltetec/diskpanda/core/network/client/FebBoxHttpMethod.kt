package com.soltetec.diskpanda.core.network.client

/** FebBox HTTP 接口实际走 GET 还是加密 POST。 */
internal enum class FebBoxHttpMethod {
    Get,
    EncryptedPost
}
