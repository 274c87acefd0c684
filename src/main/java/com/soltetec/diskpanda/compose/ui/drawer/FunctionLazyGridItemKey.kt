/*
 * Converts an item key function into an index-based one by applying it to items[index].
 */
package com.soltetec.diskpanda.compose.ui.drawer

private class FunctionLazyGridItemKey(
    private val key: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
