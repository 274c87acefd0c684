/*
 * Renders the country row at a given index as a ChooseCountryItem, showing that entry's country
 * text and icon.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ChooseCountryItemContent(
    private val items: List<FilterCountryParam>,
    private val onClick: Function1<FilterCountryParam, Unit>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // The click lambda captures this item, so onClick receives the row's own entry.
        ChooseCountryItem(text = item.country, icon = item.icon, click = { onClick(item) })
    }
}
