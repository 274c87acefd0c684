package com.soltetec.diskpanda.core.model

/**
 * File view types.
 */
enum class FilePreviewMode {
    /**
     * Declaration order fixes each ordinal, so reordering changes any stored ordinal.
     */
    LIST,
    THUMB,
    THUMB_NO_FILENAME,
    STAGGERED
}
