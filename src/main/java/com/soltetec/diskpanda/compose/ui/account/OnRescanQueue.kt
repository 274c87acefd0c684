/*
 * Passes the queue value to the success callback, using 0 for null.
 */
package com.soltetec.diskpanda.compose.ui.account

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.onRescanQueue(integer: Int?, success: (Int) -> Unit) {
    success(integer ?: 0)
}
