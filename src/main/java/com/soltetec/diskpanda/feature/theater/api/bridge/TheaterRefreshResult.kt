/*
 * Result of a theater refresh: a singleton success, or a failure with an optional message.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

sealed interface TheaterRefreshResult {
    data object Success : TheaterRefreshResult
    data class Failure(val message: String?) : TheaterRefreshResult
}
