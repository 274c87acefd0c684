/*
 * Exposes one shared MusicInfoNavType instance whose route strings come from a
 * DefaultParcelableNavTypeSerializer bound to the MusicInfo class.
 */
@file:JvmName("MusicInfoNavTypeKt")
package com.ramcosta.composedestinations.generated.navtype

import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.soltetec.diskpanda.compose.ui.detail.audio.MusicInfo

public val musicInfoNavType: MusicInfoNavType = MusicInfoNavType(stringSerializer =
    DefaultParcelableNavTypeSerializer(MusicInfo::class.java))
