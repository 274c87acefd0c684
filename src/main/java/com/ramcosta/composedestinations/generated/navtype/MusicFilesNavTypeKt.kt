/*
 * Exposes one shared MusicFilesNavType instance whose route strings come from a
 * DefaultParcelableNavTypeSerializer bound to the MusicFiles class.
 */
@file:JvmName("MusicFilesNavTypeKt")
package com.ramcosta.composedestinations.generated.navtype

import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.soltetec.diskpanda.model.MusicFiles

public val musicFilesNavType: MusicFilesNavType = MusicFilesNavType(stringSerializer =
    DefaultParcelableNavTypeSerializer(MusicFiles::class.java))
