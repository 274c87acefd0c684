/*
 * Binds one IMDBInfo to itemClick, giving a no-argument callback that passes that item.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import com.soltetec.diskpanda.model.IMDBInfo

class HomeMediaFileClick(
    private val itemClick: (IMDBInfo) -> Unit,
    private val item: IMDBInfo
) : () -> Unit {
    override fun invoke() = itemClick(item)
}
