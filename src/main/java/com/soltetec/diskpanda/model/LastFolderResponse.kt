package com.soltetec.diskpanda.model

/**
 * The folder a share was last saved to: its parent fid, the folder itself, the owner's uid and the
 * folder's files. A null batch_list makes the folder load from the server.
 */
data class LastFolderResponse(
    val parent_fid: String? = null,
    val catalog: FilePreviewModel = FilePreviewModel(),
    val from_uid: String? = null,
    val batch_list: List<FilePreviewModel>? = null
)
