/*
 * Provides a shared IMDBInfo list nav type whose serializer is a Parcelable serializer bound to
 * IMDBInfo's class.
 */
@file:JvmName("IMDBInfoArrayListNavTypeKt")
package com.ramcosta.composedestinations.generated.navtype

import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.soltetec.diskpanda.model.IMDBInfo

public val iMDBInfoArrayListNavType = IMDBInfoArrayListNavType(DefaultParcelableNavTypeSerializer(IMDBInfo::class.java))
