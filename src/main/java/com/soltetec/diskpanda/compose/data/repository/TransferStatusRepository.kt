/*
 * Contract exposing a transfer status as a stream of booleans.
 */
package com.soltetec.diskpanda.compose.data.repository

import kotlinx.coroutines.flow.Flow

interface TransferStatusRepository {
    val transferStatus: Flow<Boolean>
}
