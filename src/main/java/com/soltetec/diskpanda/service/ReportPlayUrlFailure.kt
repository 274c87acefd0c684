/*
 * Shows a short toast that appends the exception message to a fixed failure prefix.
 */
package com.soltetec.diskpanda.service

internal fun reportPlayUrlFailure(service: MusicPlayService, e: Exception) {
    service.musicToastPlatformPort.showShort("Get url failed:" + e.message)
}
