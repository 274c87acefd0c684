/*
 * Minimal contract for showing a short message.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

interface FileSelectActionToastPlatformPort {
    fun showShort(message: String)
}
