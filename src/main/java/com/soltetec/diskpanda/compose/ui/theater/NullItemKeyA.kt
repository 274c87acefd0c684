/*
 * Ignores whatever item it receives and always yields null.
 */
package com.soltetec.diskpanda.compose.ui.theater

private object NullItemKeyA : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }

}
