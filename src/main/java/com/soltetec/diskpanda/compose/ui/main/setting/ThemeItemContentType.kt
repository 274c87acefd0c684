/*
 * Returns null as the content type for every index after looking up the item, so all entries share
 * one type and an out-of-range index still throws.
 */
package com.soltetec.diskpanda.compose.ui.main.setting

import com.soltetec.diskpanda.model.FunctionItem

class ThemeItemContentType(private val items: List<FunctionItem>) : ((Int) -> Any?) {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
