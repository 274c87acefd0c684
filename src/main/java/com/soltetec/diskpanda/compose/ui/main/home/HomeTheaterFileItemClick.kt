/*
 * Binds one IMDBInfo to itemClick, giving a no-argument handler that reports that item when run.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import com.soltetec.diskpanda.model.IMDBInfo

internal class HomeTheaterFileItemClick(
    private val itemClick: (IMDBInfo) -> Unit,
    private val item: IMDBInfo
) : () -> Unit {

    override fun invoke() {
        itemClick(item)
    }
}
