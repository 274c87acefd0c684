/*
 * Opens the move-file screen for a nav key; navigator defaults to null, so callers may pass only
 * the context.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.navigation.MoveFileNavKey

interface MoveFileRouterPort {
    fun open(navKey: MoveFileNavKey, context: Context, navigator: Navigator? = null)
}
