package com.soltetec.diskpanda.http

/**
 * Business failure reported by the server: the reply's code was not 1. The message is the reply's
 * msg.
 */
class ServerException(
    val errCode: Int,
    message: String?,
) : RuntimeException(message)
