/*
 * Holds a titled section of MusicList entries; type defaults to NEW_ADDED unless the caller passes
 * another MusicHomeType.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.model.MusicHomeType
import androidx.compose.runtime.Immutable

@Immutable
class MusicHomeMusicListItem(
    override val total: Int,
    override val haveMore: Boolean,
    override val type: MusicHomeType = MusicHomeType.NEW_ADDED,
    override val serviceType: String,
    val list: List<MusicList>,
    val title: String
) : BaseMusicHomeItem(type, serviceType, total, haveMore)
