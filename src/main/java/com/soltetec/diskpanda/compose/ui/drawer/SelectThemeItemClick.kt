/*
 * A no-argument callback that calls itemClick with the index fixed when the object was built.
 */
package com.soltetec.diskpanda.compose.ui.drawer

private class SelectThemeItemClick(
    private val itemClick: (Int) -> Unit,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        itemClick(index)
    }
}
