/*
 * Passes the value scaled by 1000 and truncated, e.g. 1.5 gives 1500.
 */
package com.soltetec.diskpanda.view.videoplayer

fun subtitleDelayCallback(success: (Long) -> Unit, it: Float) {
    success((it * 1000L).toLong())
}
