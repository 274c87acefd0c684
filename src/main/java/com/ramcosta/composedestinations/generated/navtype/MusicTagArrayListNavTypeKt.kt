/*
 * Exposes one shared MusicTagArrayListNavType instance whose per-tag serializer is a
 * DefaultParcelableNavTypeSerializer bound to MusicTag.
 */
@file:JvmName("MusicTagArrayListNavTypeKt")
package com.ramcosta.composedestinations.generated.navtype

import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.soltetec.diskpanda.compose.ui.music.MusicTag

public val musicTagArrayListNavType: MusicTagArrayListNavType = MusicTagArrayListNavType(serializer =
    DefaultParcelableNavTypeSerializer(MusicTag::class.java))
