/*
 * A function that ignores its argument and always returns null.
 */
package com.soltetec.diskpanda.compose.ui.main.file

object FileFilterMainItemsKeyDefault : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
