/*
 * Builds the text-selection action menu. A TextActionMenu is created with a listener that forwards
 * its copy and add-filter events to the given lambdas. The menu is then wrapped in a
 * TextActionMenuHandle, so callers work only with the handle interface.
 */
package com.soltetec.diskpanda.feature.book.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTextActionMenuHandle
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTextSelectionPlatformPort
import com.soltetec.diskpanda.view.widget.TextActionMenu
import javax.inject.Inject

class ReadSessionTextSelectionPlatformPortImpl @Inject constructor() : ReadSessionTextSelectionPlatformPort {
    override fun createTextActionMenu(
        context: Context,
        onCopy: () -> Unit,
        onAddFilter: () -> Unit
    ): ReadSessionTextActionMenuHandle {
        // Each call builds a new menu and listener, and no menu is cached or reused.
        return TextActionMenuHandle(
            TextActionMenu(
                context,
                object : TextActionMenu.OnTextActionListener {
                    override fun onCopy() = onCopy.invoke()
                    override fun onAddFilter() = onAddFilter.invoke()
                }
            )
        )
    }
}
