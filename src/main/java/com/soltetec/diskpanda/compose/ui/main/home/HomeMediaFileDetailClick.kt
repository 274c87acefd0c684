/*
 * Binds one IMDBInfo to itemClick, giving a no-argument detail callback for that item.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import com.soltetec.diskpanda.model.IMDBInfo

class HomeMediaFileDetailClick(
    private val itemClick: (IMDBInfo) -> Unit,
    private val item: IMDBInfo
) : () -> Unit {
    override fun invoke() = itemClick(item)
}
