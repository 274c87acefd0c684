/*
 * Outcome of a home refresh: full success, partial success with a failure count, or failure with
 * its cause.
 */
package com.soltetec.diskpanda.feature.home.impl.data.cache

internal sealed interface HomeRefreshResult {
    data object Success : HomeRefreshResult
    data class Partial(val failed: Int) : HomeRefreshResult
    data class Failure(val cause: Throwable) : HomeRefreshResult
}
