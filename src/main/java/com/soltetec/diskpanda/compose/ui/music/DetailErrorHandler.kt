/*
 * Declares a private suspending CoroutineScope error hook whose body ignores the throwable.
 */
package com.soltetec.diskpanda.compose.ui.music

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.onDetailError(throwable: Throwable) {
}
