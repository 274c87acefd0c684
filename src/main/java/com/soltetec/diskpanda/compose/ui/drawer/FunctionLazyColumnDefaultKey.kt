/*
 * A key function that maps any value, including null, to null.
 */
package com.soltetec.diskpanda.compose.ui.drawer

private object FunctionLazyColumnDefaultKey : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = null
}
