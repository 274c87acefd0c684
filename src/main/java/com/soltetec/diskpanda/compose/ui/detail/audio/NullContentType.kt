/*
 * A content-type function that returns null for every item it receives.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio

object NullContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?) = null
}
