/*
 * Carries one request once its mode is chosen: the module, crypto mode, outer fields, and optional
 * inner payload and invalidation context.
 */
package com.soltetec.diskpanda.core.network.v2

import com.soltetec.diskpanda.core.network.session.SessionInvalidationContext

data class FebBoxV2PreparedRequest(
    val module: String,
    val cryptoMode: FebBoxV2CryptoMode,
    val outerFields: Map<String, String>,
    val wireInner: Map<String, Any?>? = null,
    val sessionInvalidationContext: SessionInvalidationContext? = null,
)
