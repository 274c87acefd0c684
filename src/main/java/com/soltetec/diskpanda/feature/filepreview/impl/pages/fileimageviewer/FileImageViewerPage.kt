package com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimageviewer

/**
 * currIndex and picSize are stored as given; nothing here checks that they fit each other.
 */
data class FileImageViewerPage(
    val fid: String,
    val fileName: String,
    val imageUrl: String,
    val currIndex: Int,
    val picSize: Int,
)
