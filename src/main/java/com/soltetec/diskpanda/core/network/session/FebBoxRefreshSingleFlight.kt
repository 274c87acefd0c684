package com.soltetec.diskpanda.core.network.session

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class FebBoxRefreshSingleFlight<T> {
    private val mutex = Mutex()
    private val inFlights = mutableMapOf<Any, CompletableDeferred<T>>()

    /**
     * Runs [operation] once per key and shares its result with concurrent callers.
     *
     * The operation runs in a non-cancellable context, so it is not cancelled together with
     * the originating caller; all waiters surface the same failure.
     */
    suspend fun run(
        key: Any = GLOBAL_KEY,
        operation: suspend () -> T,
    ): T {
        val deferred: CompletableDeferred<T>
        val isOwner: Boolean
        // Lookup and insert happen under one lock, so exactly one caller becomes owner for a key.
        mutex.withLock {
            val existing = inFlights[key]
            if (existing == null) {
                deferred = CompletableDeferred()
                inFlights[key] = deferred
                isOwner = true
            } else {
                deferred = existing
                isOwner = false
            }
        }
        if (isOwner) {
            // NonCancellable keeps the operation and the map cleanup running even if the owner is
            // cancelled, so waiters are never left hanging.
            withContext(NonCancellable) {
                try {
                    deferred.complete(operation())
                } catch (error: Throwable) {
                    deferred.completeExceptionally(error)
                } finally {
                    mutex.withLock {
                        // Removes the entry only if it is still this call's deferred. Once
                        // removed, the next caller starts a new operation rather than reusing a
                        // finished result.
                        if (inFlights[key] === deferred) {
                            inFlights.remove(key)
                        }
                    }
                }
            }
        }
        // Non-owners may also be cancelled while waiting here without affecting the operation.
        return deferred.await()
    }

    private companion object {
        /**
         * A private sentinel that no outside key can equal, used when callers pass no key.
         */
        val GLOBAL_KEY = Any()
    }
}
