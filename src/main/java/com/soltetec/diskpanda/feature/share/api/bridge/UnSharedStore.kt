/*
 * A scope built from optional file JSON stops sharing, and keepCopies is passed as an Int flag.
 */
package com.soltetec.diskpanda.feature.share.api.bridge

interface UnSharedStore {
    interface Scope {
        suspend fun unshareFile(keepCopies: Int)
    }

    fun createScope(
        fileModelJson: String?,
    ): Scope
}
