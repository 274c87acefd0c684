/*
 * A key function that returns null for every item, whatever is passed in.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio

object AudioDetailItemDefaultKey : (Any?) -> Any? {
    override fun invoke(item: Any?) = null
}
