/*
 * Display row for a shared-link file list; many fields are nullable, and originalModel carries the
 * untyped source object.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

data class AccountSharedLinkFileItem(
    val fid: String,
    val fidOrg: String?,
    val fileName: String?,
    val uid: String?,
    val fromUid: String?,
    val readOnly: Int,
    val thumb: String?,
    val isDir: Boolean,
    val showCustomThumb: Boolean,
    val isMusicList: Boolean,
    val linkTotal: Int,
    val fileShareType: AccountFileShareType,
    val iconResId: Int,
    val placeholderResId: Int,
    val originalModel: Any,
)
