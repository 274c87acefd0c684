@file:JvmName("PhotoAlbumCacheMutationStoreKt")
package com.soltetec.diskpanda.core.data.photo.cache

import com.soltetec.diskpanda.core.common.LogUtils
import java.util.concurrent.CancellationException

/**
 * Runs a cache maintenance operation on this store; failures are logged instead of thrown,
 * while cancellation is still propagated.
 */
internal suspend fun PhotoAlbumCacheMutationStore.bestEffortMaintenance(
    operation: suspend PhotoAlbumCacheMutationStore.() -> Unit,
) {
    // Java's CancellationException is the type kotlinx coroutines cancellation uses, so it must be
    // rethrown before the general catch, or a cancelled coroutine would keep running.
    try {
        operation()
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (cause: Exception) {
        // Only the message is logged; the stack trace is dropped and the caller continues as if it
        // succeeded.
        LogUtils.logE("Photo album cache maintenance failed: ${cause.message}")
    }
}
