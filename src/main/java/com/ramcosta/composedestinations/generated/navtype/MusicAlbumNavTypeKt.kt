/*
 * Exposes one shared MusicAlbumNavType using the default Parcelable serializer for MusicAlbum,
 * under a fixed JVM facade name.
 */
@file:JvmName("MusicAlbumNavTypeKt")

package com.ramcosta.composedestinations.generated.navtype

import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.soltetec.diskpanda.compose.ui.music.MusicAlbum

public val musicAlbumNavType: MusicAlbumNavType =
    MusicAlbumNavType(DefaultParcelableNavTypeSerializer(MusicAlbum::class.java))
