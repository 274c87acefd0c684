/*
 * Response code 503 triggers both a URL refresh and a breakpoint reset, 410 triggers only the
 * refresh, and every other code triggers neither.
 */
package com.soltetec.diskpanda.feature.file.impl.download

/**
 * 常规文件下载策略：410 / 503 时换签名链接重试，503 时重置断点。
 */
object RegularFileDownloadPolicy {
    /** 下载使用的连接数 */
    const val CONNECTION_COUNT = 1

    fun shouldRefreshSignedUrl(responseCode: Int): Boolean =
        responseCode == 503 || responseCode == 410

    fun shouldResetBreakpoint(responseCode: Int): Boolean =
        responseCode == 503
}
