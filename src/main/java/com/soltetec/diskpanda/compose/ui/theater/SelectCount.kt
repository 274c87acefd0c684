/*
 * Wraps the selection size in a cold flow that emits it once per collection.
 */
package com.soltetec.diskpanda.compose.ui.theater

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal inline fun selectCountFlow(selectItems: Set<String>): Flow<Int> {
    return flow {
        emit(selectItems.size)
    }
}
