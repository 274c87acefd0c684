/*
 * Holds a recommendation section: a single FilePreviewModel in file, a title, and a nested list of
 * FilePreviewModel groups, with type defaulting to RECENT.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.model.MusicHomeType
import androidx.compose.runtime.Immutable
import com.soltetec.diskpanda.model.FilePreviewModel

@Immutable
class MusicHomeRecommendItem(
    override val total: Int,
    override val haveMore: Boolean,
    override val type: MusicHomeType = MusicHomeType.RECENT,
    override val serviceType: String,
    val title: String,
    val file: FilePreviewModel,
    val list: List<List<FilePreviewModel>>
) : BaseMusicHomeItem(type, serviceType, total, haveMore)
