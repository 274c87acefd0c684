/*
 * Factory contract that builds a text action menu wired to copy and add-filter callbacks, and
 * returns its handle.
 */
package com.soltetec.diskpanda.feature.book.api.bridge

import android.content.Context

interface ReadSessionTextSelectionPlatformPort {
    fun createTextActionMenu(
        context: Context,
        onCopy: () -> Unit,
        onAddFilter: () -> Unit
    ): ReadSessionTextActionMenuHandle
}
