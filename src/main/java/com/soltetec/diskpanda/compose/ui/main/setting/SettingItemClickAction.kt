/*
 * Binds one SettingItem to a click callback, giving a no-argument lambda that reports that item.
 */
package com.soltetec.diskpanda.compose.ui.main.setting

import com.soltetec.diskpanda.compose.model.SettingItem

private class SettingItemClickAction(
    private val actionClick: (SettingItem) -> Unit,
    private val item: SettingItem
) : () -> Unit {
    override fun invoke() {
        actionClick(item)
    }
}
