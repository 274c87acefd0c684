/*
 * Suspending access to a file's video detail and image labels, with adding and deleting labels by
 * tag.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import com.soltetec.diskpanda.core.model.ImageLabel
import com.soltetec.diskpanda.model.VideoDetail

interface MetadataDetailVideoInfoPort {
    suspend fun loadVideoDetail(fid: String?, fromUid: String?): VideoDetail
    /**
     * Returns two label lists as a Pair.
     */
    suspend fun loadImageLabels(fid: String): Pair<List<ImageLabel>, List<ImageLabel>>
    suspend fun addImageLabel(fid: String, tag: String)
    suspend fun deleteImageLabel(fid: String, tag: String)
}
