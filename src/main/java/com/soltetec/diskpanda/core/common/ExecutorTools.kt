package com.soltetec.diskpanda.core.common

import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

/**
 * Shutting down executors.
 */
object ExecutorTools {

    /** Stops taking tasks, waits up to a second for running ones, then interrupts them. */
    @JvmStatic
    fun shutdown(executor: ExecutorService?) {
        if (executor == null || executor.isShutdown) return
        executor.shutdown()
        try {
            if (!executor.awaitTermination(1, TimeUnit.SECONDS)) executor.shutdownNow()
        } catch (e: InterruptedException) {
            executor.shutdownNow()
            Thread.currentThread().interrupt()
        }
    }
}

/**
 * Closing executors held as resources.
 */
object ExecutorUtils {

    /** The same as [ExecutorTools.shutdown]. */
    @JvmStatic
    fun closeExecutor(executor: ExecutorService?) = ExecutorTools.shutdown(executor)
}
