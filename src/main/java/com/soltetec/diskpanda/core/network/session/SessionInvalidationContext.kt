/*
 * Pairs an account key with the session epoch that an invalidation applies to.
 */
package com.soltetec.diskpanda.core.network.session

data class SessionInvalidationContext(val accountKey: String, val sessionEpoch: Long)
