/*
 * Pairs an account with a session epoch as a key compared by value.
 */
package com.soltetec.diskpanda.core.network.session

data class FebBoxRefreshFlightKey(
    val accountKey: String,
    val sessionEpoch: Long,
)
