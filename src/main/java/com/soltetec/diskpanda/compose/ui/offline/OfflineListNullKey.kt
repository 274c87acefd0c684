/*
 * A function that ignores its argument and always returns null.
 */
package com.soltetec.diskpanda.compose.ui.offline

object OfflineListNullKey : (Any?) -> Nothing? {

    override fun invoke(p1: Any?): Nothing? = null
}
