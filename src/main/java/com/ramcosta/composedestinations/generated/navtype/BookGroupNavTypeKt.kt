/*
 * Provides the one shared BookGroupNavType instance, using the library's default Parcelable
 * serializer bound to the BookGroup class.
 */
@file:JvmName("BookGroupNavTypeKt")
package com.ramcosta.composedestinations.generated.navtype

import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.soltetec.diskpanda.compose.model.BookGroup

public val bookGroupNavType: BookGroupNavType =
    BookGroupNavType(DefaultParcelableNavTypeSerializer(BookGroup::class.java))
