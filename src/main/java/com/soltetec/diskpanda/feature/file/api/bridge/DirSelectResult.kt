package com.soltetec.diskpanda.feature.file.api.bridge

/**
 * @param fid FID of the selected directory
 * @param fileName File folder name
 * @param fileSize file size
 * @param isSelected Whether it has been selected
 * @param path file path
 * @param parentId parent FID
 * @param originalModel Original data model
 */
data class DirSelectResult(
    val fid: String,
    val fileName: String,
    val fileSize: Long,
    val isSelected: Boolean,
    val path: String,
    val parentId: String,
    val originalModel: Any
)
