/*
 * Exposes one shared BindEpisodeNavType whose serializer is the library default for Parcelables,
 * bound to BindEpisode's class.
 */
@file:JvmName("BindEpisodeNavTypeKt")
package com.ramcosta.composedestinations.generated.navtype

import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.soltetec.diskpanda.model.BindEpisode

public val bindEpisodeNavType: BindEpisodeNavType =
    BindEpisodeNavType(DefaultParcelableNavTypeSerializer(BindEpisode::class.java))
