/*
 * Result of applying a refreshed user token to the session store.
 */
package com.soltetec.diskpanda.core.network.session

internal enum class UserTokenApplyOutcome { SUCCESS, STALE_SESSION }
