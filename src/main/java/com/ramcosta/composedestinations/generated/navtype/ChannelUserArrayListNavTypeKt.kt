/*
 * Holds the shared ChannelUserArrayListNavType, whose per-element serializer is the library's
 * default Parcelable serializer bound to the ChannelUser class.
 */
@file:JvmName("ChannelUserArrayListNavTypeKt")
package com.ramcosta.composedestinations.generated.navtype

import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.soltetec.diskpanda.model.ChannelUser

public val channelUserArrayListNavType: ChannelUserArrayListNavType =
    ChannelUserArrayListNavType(DefaultParcelableNavTypeSerializer(ChannelUser::class.java))
