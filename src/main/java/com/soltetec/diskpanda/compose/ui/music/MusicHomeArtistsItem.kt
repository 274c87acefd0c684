/*
 * Holds one titled artists section of the music home screen, forwarding type, serviceType, total
 * and haveMore to BaseMusicHomeItem.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.model.MusicHomeType
import androidx.compose.runtime.Immutable

/**
 * Promises Compose these values never change, so recomposition can skip an unchanged instance.
 */
@Immutable
class MusicHomeArtistsItem(
    override val total: Int,
    override val haveMore: Boolean,
    override val type: MusicHomeType = MusicHomeType.ARTISTS,
    override val serviceType: String,
    val list: List<MusicArtist>,
    val title: String
) : BaseMusicHomeItem(type, serviceType, total, haveMore)
