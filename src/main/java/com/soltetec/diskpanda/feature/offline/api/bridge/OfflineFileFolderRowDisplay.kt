/*
 * Display values for one folder row: a placeholder icon, an image URL, and formatted modified-time
 * and size text.
 */
package com.soltetec.diskpanda.feature.offline.api.bridge

data class OfflineFileFolderRowDisplay(
    val placeholderIconRes: Int,
    val imageUrl: String,
    val modifiedTimeText: String,
    val sizeText: String,
)
