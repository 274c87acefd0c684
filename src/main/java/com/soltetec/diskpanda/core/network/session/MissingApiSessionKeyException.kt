/*
 * Thrown when a login response has no session key; the message names the account.
 */
package com.soltetec.diskpanda.core.network.session

class MissingApiSessionKeyException(
    accountKey: String,
) : IllegalStateException("login response missing session_key accountKey=$accountKey")
