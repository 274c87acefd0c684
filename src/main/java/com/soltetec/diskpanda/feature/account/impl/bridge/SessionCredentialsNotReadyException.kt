/*
 * Thrown when an account's session credentials are not ready.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

internal class SessionCredentialsNotReadyException(
    accountKey: String,
    reason: String
) : IllegalStateException("Session credentials not ready for account=$accountKey: $reason")
