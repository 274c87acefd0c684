/*
 * Content-type function for suggestions that always yields null, whatever the item.
 */
package com.soltetec.diskpanda.compose.ui.search

internal object BottomContentSuggestionsNullItemType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
