/*
 * Decides that a graph switch needs a forced refresh only when the new graph is non-null and is a
 * different instance.
 */
@file:JvmName("TheaterHomeCacheBridgeKt")
package com.soltetec.diskpanda.feature.theater.impl.bridge.cache

import com.soltetec.diskpanda.core.database.session.UserSessionGraph

internal fun shouldForceRefreshOnGraphChange(
    previous: UserSessionGraph?,
    next: UserSessionGraph?,
): Boolean = next != null && next !== previous
