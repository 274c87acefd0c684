/*
 * A lease holds a user session graph and a revision number. stillCurrent is true only while the
 * accessor returns that same graph instance and the supplier returns that revision. requireCurrent
 * turns a false result into an IllegalStateException.
 */
package com.soltetec.diskpanda.core.data.cache

import com.soltetec.diskpanda.core.database.session.UserSessionGraph
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor

internal class RefreshLease(
    val uid: String,
    private val graphAccessor: UserSessionGraphAccessor,
    private val expectedGraph: UserSessionGraph,
    private val revision: Long,
    private val currentRevision: () -> Long?
) {
    fun requireCurrent() {
        check(stillCurrent()) {
            "Cache refresh session changed"
        }
    }

    fun stillCurrent(): Boolean {
        // This is an identity check, so a new graph that is equal in value still counts as
        // changed. A null current revision never matches.
        return graphAccessor.graphOrNull() === expectedGraph &&
            currentRevision() == revision
    }
}
