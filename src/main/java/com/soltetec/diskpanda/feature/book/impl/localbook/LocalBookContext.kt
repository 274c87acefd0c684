/*
 * Holds one process-wide context that init sets and requireContext reads, failing until init runs.
 */
package com.soltetec.diskpanda.feature.book.impl.localbook

import android.content.Context

object LocalBookContext {

    @Volatile
    private var applicationContext: Context? = null

    fun init(context: Context) {
        // Stores the application context so a passed Activity is not kept here.
        applicationContext = context.applicationContext
    }

    fun requireContext(): Context {
        return applicationContext ?: error("LocalBookContext not initialized")
    }
}
