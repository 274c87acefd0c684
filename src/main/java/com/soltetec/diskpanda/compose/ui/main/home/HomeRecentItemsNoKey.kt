/*
 * A singleton key function that returns null for any item.
 */
package com.soltetec.diskpanda.compose.ui.main.home

object HomeRecentItemsNoKey : (Any?) -> Nothing? {

    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
