/*
 * Passes the context and both callbacks to the platform port by name and returns its handle
 * unchanged. This class adds no behaviour, so which menu appears and when the callbacks fire are
 * set by the platform implementation.
 */
package com.soltetec.diskpanda.feature.book.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTextActionMenuHandle
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTextSelectionPlatformPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTextSelectionPort
import javax.inject.Inject

class ReadSessionTextSelectionPortImpl @Inject constructor(
    private val platformPort: ReadSessionTextSelectionPlatformPort
) : ReadSessionTextSelectionPort {
    override fun createTextActionMenu(
        context: Context,
        onCopy: () -> Unit,
        onAddFilter: () -> Unit
    ): ReadSessionTextActionMenuHandle {
        return platformPort.createTextActionMenu(
            context = context,
            onCopy = onCopy,
            onAddFilter = onAddFilter
        )
    }
}
