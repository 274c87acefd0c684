/*
 * Compares session graphs by reference. A new non-null graph instance forces a refresh, while a
 * null next graph never does.
 */
@file:JvmName("HomeTabCacheBridgeKt")

package com.soltetec.diskpanda.feature.home.impl.bridge.cache

import com.soltetec.diskpanda.core.database.session.UserSessionGraph

internal fun shouldForceRefreshOnGraphChange(
    previous: UserSessionGraph?,
    next: UserSessionGraph?,
): Boolean {
    if (next == null) return false
    return next !== previous
}

internal fun isSameGraph(
    previous: UserSessionGraph?,
    current: UserSessionGraph?,
): Boolean = previous === current
