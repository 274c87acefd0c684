/*
 * Every call resolves to EncryptedPost, whatever params holds.
 */
package com.soltetec.diskpanda.core.network.client

import javax.inject.Inject

internal class FebBoxHttpMethodResolver @Inject constructor() {
    fun resolve(params: Map<String, Any?>): FebBoxHttpMethod {
        // FebBox API 一律走加密 POST。
        return FebBoxHttpMethod.EncryptedPost
    }
}
