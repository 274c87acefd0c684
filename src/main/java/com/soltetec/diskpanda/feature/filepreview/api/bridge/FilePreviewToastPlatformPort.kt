/*
 * Shows a short message given only its text, with no Context.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

interface FilePreviewToastPlatformPort {
    fun showShort(message: String)
}
