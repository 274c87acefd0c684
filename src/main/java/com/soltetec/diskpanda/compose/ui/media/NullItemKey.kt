/*
 * Ignores its argument and returns null for every item.
 */
package com.soltetec.diskpanda.compose.ui.media

object NullItemKey : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? {
        return null
    }

}
