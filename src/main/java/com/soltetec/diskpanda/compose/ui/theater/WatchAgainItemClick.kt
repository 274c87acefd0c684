/*
 * Binds one IMDB entry to the callback stored as recentClick, for a tap with no arguments.
 */
package com.soltetec.diskpanda.compose.ui.theater

import com.soltetec.diskpanda.model.IMDBInfo

internal class WatchAgainItemClick(
    private val recentClick: (IMDBInfo) -> Unit,
    private val item: IMDBInfo
) : () -> Unit {
    override fun invoke() {
        recentClick(item)
    }

}
