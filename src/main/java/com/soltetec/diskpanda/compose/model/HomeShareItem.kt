/*
 * Models a sharing home section: the BaseHomeItem header fields plus two separate FilePreviewModel
 * lists, share and myShare.
 */
package com.soltetec.diskpanda.compose.model

import androidx.compose.runtime.Immutable

import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * As constructor properties, both lists count in this data class's equals and copy.
 */
@Immutable
data class HomeShareItem(
    override val type: HomeDirectoryType,
    override val directory: HomeDirectory,
    override val dirIconId: Int,
    override val dirName: String,
    override val haveMore: Boolean,
    override val total: Int,
    override val empty: Boolean = false,
    val share: List<FilePreviewModel>,
    val myShare: List<FilePreviewModel>
): BaseHomeItem(type, directory, dirIconId, dirName, haveMore, total, empty)
