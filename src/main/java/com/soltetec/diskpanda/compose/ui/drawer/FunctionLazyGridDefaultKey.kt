/*
 * A key function that maps any value, including null, to null.
 */
package com.soltetec.diskpanda.compose.ui.drawer

private object FunctionLazyGridDefaultKey : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = null
}
