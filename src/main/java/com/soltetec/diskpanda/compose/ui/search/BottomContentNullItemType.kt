/*
 * Content-type function that ignores its item and always returns null.
 */
package com.soltetec.diskpanda.compose.ui.search

internal object BottomContentNullItemType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
