/*
 * Binds a fixed item index to a click callback, so the callback can be passed as a no-argument
 * action.
 */
package com.soltetec.diskpanda.compose.ui.main.setting

class ThemeItemClick(private val itemClick: (Int) -> Unit,
    private val index: Int
) : (() -> Unit) {
    override fun invoke() = click()
    fun click() {
        itemClick.invoke(index)
    }
}
