/*
 * Adapts a per-item key lambda to an index-based key that always returns a non-null value.
 */
package com.soltetec.diskpanda.compose.ui.common.composables

class MediumBottomBarKey<T>(
    private val key: (T) -> Any,
    private val items: List<T>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
