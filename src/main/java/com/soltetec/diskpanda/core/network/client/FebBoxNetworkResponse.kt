package com.soltetec.diskpanda.core.network.client

import com.soltetec.diskpanda.core.network.session.SessionInvalidationContext

/**
 * Unified FEBBox JSON envelope.
 */
data class FebBoxNetworkResponse<T>(
    val code: Int = 0,

    val msg: String = "",

    val data: T? = null,

    @Transient
    val sessionInvalidationContext: SessionInvalidationContext? = null,
)
