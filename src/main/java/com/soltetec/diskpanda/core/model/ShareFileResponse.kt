/*
 * Bundles a share's file entries, its owning user and its share metadata, each null unless given.
 */
package com.soltetec.diskpanda.core.model

import java.util.ArrayList

data class ShareFileResponse (
    val file_list: ArrayList<FilePreviewEntry>? = null,
    val user: ShareFileUserEntry? = null,
    val share: ShareQueryMeta? = null
)
