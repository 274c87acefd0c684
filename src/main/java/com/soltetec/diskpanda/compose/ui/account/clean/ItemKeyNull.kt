/*
 * A function that ignores its argument and always returns null.
 */
package com.soltetec.diskpanda.compose.ui.account.clean

private object ItemKeyNull : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
