/*
 * Wraps a nullable list of FilePreviewModel entries under torrent_list, defaulting to null.
 */
package com.soltetec.diskpanda.model

data class TorrentListResponse (
	val torrent_list : ArrayList<FilePreviewModel>? = null
)
