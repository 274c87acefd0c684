/*
 * Exposes one shared UpdateMusicListNavArgNavType instance whose route strings come from a
 * DefaultParcelableNavTypeSerializer bound to the UpdateMusicListNavArg class.
 */
@file:JvmName("UpdateMusicListNavArgNavTypeKt")
package com.ramcosta.composedestinations.generated.navtype

import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.soltetec.diskpanda.compose.ui.music.cover.UpdateMusicListNavArg

public val updateMusicListNavArgNavType: UpdateMusicListNavArgNavType =
    UpdateMusicListNavArgNavType(stringSerializer =
    DefaultParcelableNavTypeSerializer(UpdateMusicListNavArg::class.java))
