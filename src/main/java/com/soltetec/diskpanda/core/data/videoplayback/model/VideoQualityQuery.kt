/*
 * Query key for looking up the available qualities of a video, built from a file preview's ids
 * through getRealFid and getRealUid.
 */
package com.soltetec.diskpanda.core.data.videoplayback.model

import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid

data class VideoQualityQuery(
    val fid: String,
    val ossFid: String?,
    val groupId: String,
    /** share 父级 fid */
    val shareFid: String?,
    val fromUid: String?,
) {
    companion object {
        /**
         * fidOrg is the second argument of both getRealFid calls, for the file fid and for the
         * share parent fid, while fromUid combines the parent uid with the file's uid; ossFid and
         * groupId pass through unchanged.
         */
        fun fromFilePreview(
            fid: String?,
            fidOrg: String?,
            ossFid: String?,
            fromUid: String?,
            parentShareFid: String?,
            parentFromUid: String?,
            groupId: String,
        ): VideoQualityQuery =
            VideoQualityQuery(
                fid = getRealFid(fid, fidOrg),
                ossFid = ossFid,
                groupId = groupId,
                shareFid = getRealFid(parentShareFid, fidOrg),
                fromUid = getRealUid(parentFromUid, fromUid),
            )
    }
}
