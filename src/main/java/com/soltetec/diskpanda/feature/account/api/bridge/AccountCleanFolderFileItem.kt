/*
 * Describes one file in a clean-folder list, with its selection state, path, parent id and the
 * model it was built from.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

data class AccountCleanFolderFileItem(
    val fid: String,
    val fileName: String,
    val fileSize: Long,
    val isSelected: Boolean,
    val path: String,
    val parentId: String,
    val originalModel: Any
)
