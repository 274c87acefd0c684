/*
 * Content-type function that ignores its item and always returns null.
 */
package com.soltetec.diskpanda.compose.ui.theater

object TheaterHomeScreenContentItemsNullType : (Any) -> Nothing? {
    override fun invoke(item: Any): Nothing? {
        return null
    }
}
