/*
 * Immutable row model for one file entry with preformatted time and size text.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

/**
 * originalModel is untyped and defaults to null when omitted.
 */
data class AccountIgnoredFileItem(
    val fid: String,
    val fileName: String,
    val timeFormat: String,
    val sizeFormat: String,
    val path: String,
    val isDir: Boolean,
    val thumb: String,
    val showCustomThumb: Boolean,
    val isMusicList: Boolean,
    val isSelected: Boolean,
    val fileShareType: AccountFileShareType,
    val iconResId: Int,
    val placeholderResId: Int,
    val originalModel: Any? = null,
)
