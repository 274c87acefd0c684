/*
 * Binds one IMDBInfo to playClick, giving a no-argument handler that starts play for that item
 * when run.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import com.soltetec.diskpanda.model.IMDBInfo

internal class HomeTheaterRecentPlayClick(
    private val playClick: (IMDBInfo) -> Unit,
    private val item: IMDBInfo
) : () -> Unit {

    override fun invoke() {
        playClick(item)
    }
}
