package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.model.MusicHomeType
import androidx.compose.runtime.Immutable

/**
 * The type defaults to TAG. Every property is passed up unchanged to BaseMusicHomeItem.
 */
@Immutable
class MusicHomeTagItem(
    override val total: Int,
    override val haveMore: Boolean,
    override val type: MusicHomeType = MusicHomeType.TAG,
    override val serviceType: String,
    val list: List<MusicTag>,
    val title: String
) : BaseMusicHomeItem(type, serviceType, total, haveMore)
