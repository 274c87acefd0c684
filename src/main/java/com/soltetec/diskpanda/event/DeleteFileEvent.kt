package com.soltetec.diskpanda.event

/**
 * Posted after files were deleted; fid is the deleted file when one file was, null after a multiple selection.
 */
class DeleteFileEvent(val fid: String? = null)
