/*
 * Reports a zero delay to the callback and ignores the error.
 */
package com.soltetec.diskpanda.view.videoplayer

fun subtitleDelayError(success: (Long) -> Unit, it: Throwable) {
    success(0L)
}
