/*
 * Lists the layouts for showing files in a preview.
 */
package com.soltetec.diskpanda.compose.model

enum class FilePreviewMode {
    LIST,
    THUMB,

    /* 不带文件名 */
    THUMB_NO_FILENAME,
    STAGGERED
}
