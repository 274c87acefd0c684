/*
 * Same factory signature as ReadSessionTextSelectionPlatformPort: it returns a menu handle wired
 * to copy and add-filter callbacks.
 */
package com.soltetec.diskpanda.feature.book.api.bridge

import android.content.Context

interface ReadSessionTextSelectionPort {
    fun createTextActionMenu(
        context: Context,
        onCopy: () -> Unit,
        onAddFilter: () -> Unit
    ): ReadSessionTextActionMenuHandle
}
