/*
 * Exposes one shared MediaFestivalNavType wired to the default Parcelable serializer for
 * MediaFestival, under a fixed JVM facade class name.
 */
@file:JvmName("MediaFestivalNavTypeKt")

package com.ramcosta.composedestinations.generated.navtype

import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.soltetec.diskpanda.compose.model.MediaFestival

public val mediaFestivalNavType: MediaFestivalNavType =
    MediaFestivalNavType(DefaultParcelableNavTypeSerializer(MediaFestival::class.java))
