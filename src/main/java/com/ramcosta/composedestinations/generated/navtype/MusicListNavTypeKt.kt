/*
 * Exposes one shared MusicListNavType instance built on a DefaultParcelableNavTypeSerializer bound
 * to the MusicList class.
 */
@file:JvmName("MusicListNavTypeKt")
package com.ramcosta.composedestinations.generated.navtype

import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.soltetec.diskpanda.compose.ui.music.MusicList

public val musicListNavType: MusicListNavType = MusicListNavType(stringSerializer =
    DefaultParcelableNavTypeSerializer(MusicList::class.java))
