package com.soltetec.diskpanda.core.model

import android.net.Uri

/**
 * uri and parentId are required; the share fields have defaults.
 */
data class UploadWaitingFile(
    var uri: Uri,
    var parentId: String,

    var shareUid: String = "",
    var shareFid: String = "",
) : Comparable<UploadWaitingFile> {
    override fun compareTo(other: UploadWaitingFile): Int {
        return (System.currentTimeMillis() / 1000).toInt()
    }
}
