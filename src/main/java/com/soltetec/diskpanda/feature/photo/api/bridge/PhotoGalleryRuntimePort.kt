/*
 * Declares mapping a PhotoTimeType to its display string.
 */
package com.soltetec.diskpanda.feature.photo.api.bridge

import com.soltetec.diskpanda.core.model.PhotoTimeType

interface PhotoGalleryRuntimePort {
    fun getTimeTypeString(type: PhotoTimeType): String
}
