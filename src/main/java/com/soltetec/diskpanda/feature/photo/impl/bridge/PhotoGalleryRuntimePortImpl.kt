/*
 * Maps each PhotoTimeType to its localized label, read from app resources through the application
 * context so no activity is held.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge

import android.content.Context

import com.android.resources.R
import com.soltetec.diskpanda.core.model.PhotoTimeType
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoGalleryRuntimePort
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class PhotoGalleryRuntimePortImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : PhotoGalleryRuntimePort {

    override fun getTimeTypeString(type: PhotoTimeType): String {
        // The when is exhaustive over the enum, so a new PhotoTimeType value will not compile
        // until it gets a branch here.
        return when (type) {
            PhotoTimeType.DAY -> context.getString(R.string.day)
            PhotoTimeType.MONTH -> context.getString(R.string.month_text)
            PhotoTimeType.YEAR -> context.getString(R.string.year)
        }
    }
}
