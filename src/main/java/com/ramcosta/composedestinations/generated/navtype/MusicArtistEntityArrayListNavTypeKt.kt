/*
 * Exposes one shared MusicArtistEntityArrayListNavType whose item serializer is the default
 * Parcelable serializer for MusicArtistEntity, under a fixed JVM facade name.
 */
@file:JvmName("MusicArtistEntityArrayListNavTypeKt")

package com.ramcosta.composedestinations.generated.navtype

import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.soltetec.diskpanda.db.entity.music.artist.MusicArtistEntity

public val musicArtistEntityArrayListNavType: MusicArtistEntityArrayListNavType =
    MusicArtistEntityArrayListNavType(DefaultParcelableNavTypeSerializer(MusicArtistEntity::class.java))
