/*
 * A key function that returns null for every item.
 */
package com.soltetec.diskpanda.compose.ui.media

object SeasonSelectNullKey : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
