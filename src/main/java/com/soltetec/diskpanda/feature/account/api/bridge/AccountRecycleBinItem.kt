/*
 * Immutable row for a recycle-bin list; originalModel keeps the untyped source object beside the
 * display fields.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

data class AccountRecycleBinItem(
    val fid: String,
    val fileName: String?,
    val thumb: String?,
    val iconResId: Int,
    val placeholderResId: Int,
    val updateTime: Long,
    val fileSize: Long,
    val isDir: Boolean,
    val originalModel: Any,
)
