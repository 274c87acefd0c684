/*
 * Draws one list entry, chosen by index, as a BottomSelectItem whose icon, name and notice flag
 * come from the shared item list. An index outside the list throws.
 */
package com.soltetec.diskpanda.compose.ui.main.setting

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.soltetec.diskpanda.model.FunctionItem

class ThemeItemContent(private val items: List<FunctionItem>,
    private val itemClick: (Int) -> Unit
) {
    @Composable
    fun invoke(lazyItemScope:LazyItemScope,index:Int){
        val item = items[index]
        val icon = item.resId
        val name = item.name
        val newNotice = item.newNotice
        // Remembered per callback and index, so recomposition reuses the same click object until
        // either one changes.
        val click = remember(itemClick, index) {
            ThemeItemClick(itemClick, index)
        }
        // A null name is shown as an empty string.
        BottomSelectItem(icon, name?:"", newNotice, click)
    }
}
