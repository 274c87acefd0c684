/*
 * Holds one shared AlbumNavType, built with the library's default Parcelable serializer bound to
 * the Album class.
 */
@file:JvmName("AlbumNavTypeKt")
package com.ramcosta.composedestinations.generated.navtype

import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.soltetec.diskpanda.compose.model.Album

public val albumNavType: AlbumNavType = AlbumNavType(DefaultParcelableNavTypeSerializer(Album::class.java))
