/*
 * A content type function that returns null for every item.
 */
package com.soltetec.diskpanda.compose.ui.media

object SeasonSelectNullContentType : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null

}
