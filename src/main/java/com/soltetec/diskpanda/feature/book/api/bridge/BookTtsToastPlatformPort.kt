/*
 * Exposes a single call that shows a short toast message.
 */
package com.soltetec.diskpanda.feature.book.api.bridge

/** 调用平台侧短吐司。 */
interface BookTtsToastPlatformPort {
    fun showShort(message: String)
}
