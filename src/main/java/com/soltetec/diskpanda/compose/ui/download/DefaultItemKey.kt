/*
 * Key function that returns null for every item, including null ones.
 */
package com.soltetec.diskpanda.compose.ui.download

object DefaultItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
