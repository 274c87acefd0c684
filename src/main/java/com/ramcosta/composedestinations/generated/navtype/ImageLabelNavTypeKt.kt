/*
 * Provides a shared ImageLabel nav type whose serializer is a Parcelable serializer bound to
 * ImageLabel's class.
 */
@file:JvmName("ImageLabelNavTypeKt")
package com.ramcosta.composedestinations.generated.navtype

import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.soltetec.diskpanda.model.ImageLabel

public val imageLabelNavType = ImageLabelNavType(DefaultParcelableNavTypeSerializer(ImageLabel::class.java))
