/*
 * Integer codes marking a file item as normal, uploading or downloading.
 */
package com.soltetec.diskpanda.core.model

/**
 * File item type.
 */
object FilePreviewItemType {
    const val NORMAL = 0x01
    const val UPLOADING = 0x02
    const val DOWNLOADING = 0x03
}
