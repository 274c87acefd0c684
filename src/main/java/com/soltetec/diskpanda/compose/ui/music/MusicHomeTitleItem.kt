package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.model.MusicHomeType
import androidx.compose.runtime.Immutable

/**
 * Plain title row of a home section, with no list of its own. The type is always passed by the
 * caller.
 */
@Immutable
class MusicHomeTitleItem(
    override val type: MusicHomeType,
    override val serviceType: String,
    override val total: Int,
    override val haveMore: Boolean,
    val title: String,
    val dataType: String
) : BaseMusicHomeItem(type, serviceType, total, haveMore)
