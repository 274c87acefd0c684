/*
 * Turns a per-item content-type lambda into a lambda that looks items up by list index.
 */
package com.soltetec.diskpanda.compose.ui.common.composables

class MediumBottomBarContentType<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
