/*
 * A home section holding two file-preview lists, share and myShare, with its section fields passed
 * on to BaseHomeItem.
 */
package com.soltetec.diskpanda.feature.home.api.model

import com.soltetec.diskpanda.core.model.HomeDirectoryType
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.HomeDirectory

/**
 * empty defaults to false, but because the lists come after it, a call that leaves out empty must
 * pass them by name.
 */
data class HomeShareItem(
    override val type: HomeDirectoryType,
    override val directory: HomeDirectory,
    override val dirIconId: Int,
    override val dirName: String,
    override val haveMore: Boolean,
    override val total: Int,
    override val empty: Boolean = false,
    val share: List<FilePreviewModel>,
    val myShare: List<FilePreviewModel>,
) : BaseHomeItem(type, directory, dirIconId, dirName, haveMore, total, empty)
