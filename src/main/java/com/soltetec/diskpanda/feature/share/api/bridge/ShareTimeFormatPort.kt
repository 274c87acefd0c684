/*
 * Takes epoch milliseconds, unlike ShareLinkDisplayPort, whose times are in seconds.
 */
package com.soltetec.diskpanda.feature.share.api.bridge

/**
 * 宿主提供的文件时间格式化。
 */
interface ShareTimeFormatPort {
    fun formatFileTime(epochMillis: Long): String
}
