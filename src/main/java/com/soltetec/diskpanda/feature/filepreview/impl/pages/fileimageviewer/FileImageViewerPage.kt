package com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimageviewer

/**
 * currentIndex and pageCount are stored as given; nothing here checks that they fit each other.
 */
data class FileImageViewerPage(
    val fid: String,
    val fileName: String,
    val imageUrl: String,
    val currentIndex: Int,
    val pageCount: Int,
)
