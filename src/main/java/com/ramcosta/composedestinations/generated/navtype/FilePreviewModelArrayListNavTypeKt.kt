/*
 * Provides a shared FilePreviewModel list nav type whose serializer is a Parcelable serializer
 * bound to FilePreviewModel's class.
 */
@file:JvmName("FilePreviewModelArrayListNavTypeKt")
package com.ramcosta.composedestinations.generated.navtype

import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.soltetec.diskpanda.model.FilePreviewModel

public val filePreviewModelArrayListNavType = FilePreviewModelArrayListNavType(DefaultParcelableNavTypeSerializer(FilePreviewModel::class.java))
