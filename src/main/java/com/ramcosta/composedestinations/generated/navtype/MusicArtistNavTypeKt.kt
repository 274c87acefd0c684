/*
 * Exposes one shared MusicArtistNavType built on the default Parcelable serializer for
 * MusicArtist, under a fixed JVM facade class name.
 */
@file:JvmName("MusicArtistNavTypeKt")

package com.ramcosta.composedestinations.generated.navtype

import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.soltetec.diskpanda.compose.ui.music.MusicArtist

public val musicArtistNavType: MusicArtistNavType =
    MusicArtistNavType(DefaultParcelableNavTypeSerializer(MusicArtist::class.java))
