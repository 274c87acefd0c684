/*
 * Declares a private suspending CoroutineScope extension with an empty body, so calling it returns
 * immediately.
 */
package com.soltetec.diskpanda.compose.ui.music

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.emptyDetailTask() {
}
