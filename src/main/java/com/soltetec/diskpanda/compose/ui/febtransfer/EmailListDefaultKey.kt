/*
 * Returns null for every item; Compose then keys lazy-list items by position.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer

internal object EmailListDefaultKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?) = null
}
