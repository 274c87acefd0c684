/*
 * Abstracts how a suspending cache mutation block is run against the user database.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge.cache

import com.soltetec.diskpanda.core.database.FebBoxUserDatabase

internal fun interface FileListCacheMutationTransactionRunner {
    suspend fun run(
        database: FebBoxUserDatabase,
        block: suspend () -> Unit,
    )
}
