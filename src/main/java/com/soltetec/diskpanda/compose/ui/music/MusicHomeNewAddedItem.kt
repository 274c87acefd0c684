/*
 * Holds a titled new-added section whose list is nested: each inner list is one group of
 * FilePreviewModel entries, with shared fields passed to BaseMusicHomeItem.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.model.MusicHomeType
import androidx.compose.runtime.Immutable
import com.soltetec.diskpanda.model.FilePreviewModel

@Immutable
class MusicHomeNewAddedItem(
    override val total: Int,
    override val haveMore: Boolean,
    override val type: MusicHomeType = MusicHomeType.NEW_ADDED,
    override val serviceType: String,
    val list: List<List<FilePreviewModel>>,
    val title: String
) : BaseMusicHomeItem(type, serviceType, total, haveMore)
