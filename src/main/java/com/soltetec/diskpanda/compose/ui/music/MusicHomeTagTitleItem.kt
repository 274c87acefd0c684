package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.model.MusicHomeType
import androidx.compose.runtime.Immutable

/**
 * Title row of the tag section; it also carries the tag list shown beside the title.
 */
@Immutable
class MusicHomeTagTitleItem(
    override val type: MusicHomeType,
    override val serviceType: String,
    override val total: Int,
    override val haveMore: Boolean,
    val title: String,
    val dataType: String,
    val list: List<MusicTag>
) : BaseMusicHomeItem(type, serviceType, total, haveMore)
