/*
 * A content-type function that returns null whatever item it receives.
 */
package com.soltetec.diskpanda.compose.ui.music.offline

object NullListContentType: Function1<Any?, Nothing?> {
    override fun invoke(p1: Any?): Nothing? = null
}
