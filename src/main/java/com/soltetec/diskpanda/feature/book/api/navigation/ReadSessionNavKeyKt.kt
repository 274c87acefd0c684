/*
 * Wraps the given session id in a ReadSessionNavKey and passes it to navigate.
 */
@file:JvmName("ReadSessionNavKeyKt")
package com.soltetec.diskpanda.feature.book.api.navigation

import com.soltetec.diskpanda.core.navigation.Navigator

fun Navigator.navigateReadSession(sessionId: String) = navigate(
    ReadSessionNavKey(
        sessionId = sessionId
    )
)
