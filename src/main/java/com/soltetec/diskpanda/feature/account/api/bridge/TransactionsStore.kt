/*
 * Provides a transactions flow selected by type and source type, tied to the caller's coroutine
 * scope, with an unspecified element type.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface TransactionsStore {
    fun getTransactionsPagerFlow(
        scope: CoroutineScope,
        type: String,
        fromType: String,
    ): Flow<*>
}
