/*
 * Runs a cache mutation block inside a Room transaction on the given database. The block's writes
 * commit together, or all roll back if the block throws.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge.cache

import androidx.room.withTransaction

import com.soltetec.diskpanda.core.database.FebBoxUserDatabase
import javax.inject.Inject

/**
 * Implementation of [FileListCacheMutationTransactionRunner] using Room's database transactions.
 */
internal class RoomFileListCacheMutationTransactionRunner @Inject constructor() : FileListCacheMutationTransactionRunner {
    override suspend fun run(
        database: FebBoxUserDatabase,
        block: suspend () -> Unit
    ) {
        database.withTransaction(block)
    }
}
