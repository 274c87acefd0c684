/*
 * Wraps an optional list of file preview entries, null when not supplied.
 */
package com.soltetec.diskpanda.core.model

import java.util.ArrayList

data class TorrentListResponse(
    val torrent_list : ArrayList<FilePreviewEntry>? = null,
)
