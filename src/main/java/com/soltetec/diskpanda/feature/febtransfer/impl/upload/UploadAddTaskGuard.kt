/*
 * Applies transform to each item and keeps the successes in their original order. Any ordinary
 * exception silently drops that item, while CancellationException is rethrown so cancellation
 * still propagates.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.upload

import java.util.concurrent.CancellationException

fun <T, R> mapSuccessfulUploads(items: Iterable<T>, transform: (T) -> R): List<R> {
    val results = ArrayList<R>()
    for (item in items) {
        try {
            results.add(transform(item))
        } catch (exception: CancellationException) {
            throw exception
        } catch (_: Exception) {
        }
    }
    return results
}
