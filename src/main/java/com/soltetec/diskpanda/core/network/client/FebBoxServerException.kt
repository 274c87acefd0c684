package com.soltetec.diskpanda.core.network.client

/**
 * Business-level error reported by the FEBBox server.
 */
class FebBoxServerException(
    val code: Int,
    message: String,
) : RuntimeException(message)
