/*
 * Runs a store operation as best effort: cancellation and non-Exception throwables are rethrown,
 * while any other Exception is logged and a file-list refresh is triggered instead of propagating.
 */
@file:JvmName("FileListCacheMutationStoreKt")

package com.soltetec.diskpanda.core.data.filelist.cache

import com.soltetec.diskpanda.core.common.FileListRefreshState
import com.soltetec.diskpanda.core.common.LogUtils
import java.util.concurrent.CancellationException

suspend fun FileListCacheMutationStore.bestEffortMaintenance(
    operation: suspend FileListCacheMutationStore.() -> Unit,
) {
    runCatching {
        operation()
    }.onFailure { throwable ->
        if (throwable is CancellationException) {
            // runCatching also catches cancellation; rethrowing keeps the coroutine cancelled.
            throw throwable
        }
        if (throwable !is Exception) {
            throw throwable
        }
        LogUtils.logE("File-list cache maintenance failed: ${throwable.message}")
        FileListRefreshState.triggerRefresh()
    }
}
