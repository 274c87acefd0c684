/*
 * Exposes two untyped flows that collectors observe as refresh triggers.
 */
package com.soltetec.diskpanda.core.data.filelist.source

import kotlinx.coroutines.flow.Flow

interface FileListRefreshGateway {
    val refreshSignal: Flow<Any>
    val refreshEvents: Flow<Any>
}
