/*
 * A function object that ignores its argument and always returns null.
 */
package com.soltetec.diskpanda.compose.ui.main.home

object HomeScreenItemNullKey : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
