/*
 * Creates the single shared ChooseAlbumCoverResultNavType, backed by the library's default
 * Parcelable serializer bound to the ChooseAlbumCoverResult class.
 */
@file:JvmName("ChooseAlbumCoverResultNavTypeKt")
package com.ramcosta.composedestinations.generated.navtype

import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.soltetec.diskpanda.compose.ui.main.photo.ChooseAlbumCoverResult

public val chooseAlbumCoverResultNavType: ChooseAlbumCoverResultNavType =
    ChooseAlbumCoverResultNavType(DefaultParcelableNavTypeSerializer(ChooseAlbumCoverResult::class.java))
