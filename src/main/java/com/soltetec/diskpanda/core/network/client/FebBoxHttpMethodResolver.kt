package com.soltetec.diskpanda.core.network.client

/**
 * Every request is sent as an encrypted POST, whatever the params.
 */
internal class FebBoxHttpMethodResolver {
    fun resolve(params: Map<String, Any?>): FebBoxHttpMethod {
        // FebBox API 一律走加密 POST。
        return FebBoxHttpMethod.EncryptedPost
    }
}
