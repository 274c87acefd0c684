/*
 * Holds a home section whose content is a list of file previews. Every shared field passes
 * straight to BaseHomeItem's constructor.
 */
package com.soltetec.diskpanda.compose.model

import androidx.compose.runtime.Immutable
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * The empty flag defaults to false when a caller leaves it out.
 */
@Immutable
data class HomeItem(
    override val type: HomeDirectoryType,
    override val directory: HomeDirectory,
    override val dirIconId: Int,
    override val dirName: String,
    override val haveMore: Boolean,
    override val total: Int,
    override val empty: Boolean = false,
    val list: List<FilePreviewModel>
) : BaseHomeItem(type, directory, dirIconId, dirName, haveMore, total, empty)
