/*
 * Handles any flow error by emitting one empty string; the throwable is ignored.
 */
package com.soltetec.diskpanda.compose.ui.music.match

import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<Any?>.emitEmptyOnError(it: Throwable) {
    emit("")
}
