/*
 * Holds a home section of newly added files as a list of rows, where each row is its own
 * List<FilePreviewModel>.
 */
package com.soltetec.diskpanda.core.data.music.model

import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicHomeType

/**
 * Every constructor value except list and title goes to BaseMusicHomeItem, and type defaults to
 * NEW_ADDED.
 */
class MusicHomeNewAddedItem(
    override val total: Int,
    override val haveMore: Boolean,
    override val type: MusicHomeType = MusicHomeType.NEW_ADDED,
    override val serviceType: String,
    val list: List<List<FilePreviewModel>>,
    val title: String,
) : BaseMusicHomeItem(
    type = type,
    serviceType = serviceType,
    total = total,
    haveMore = haveMore
)
