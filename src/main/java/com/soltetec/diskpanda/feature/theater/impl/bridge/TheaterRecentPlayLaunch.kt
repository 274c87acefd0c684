/*
 * Builds continue-play launch arguments from a file's parent share info, using getRealFid and
 * getRealUid to choose between its paired id fields.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.model.FileAndParentInfo

internal fun FileAndParentInfo.toContinuePlayLaunch(
    type: Int,
    season: Int,
): TheaterContinuePlayLaunch {
    return TheaterContinuePlayLaunch(
        parentShareFid = getRealFid(parentShareFileInfo?.fid, parentShareFileInfo?.fid_org),
        parentFromUid = getRealUid(parentShareFileInfo?.uid, parentShareFileInfo?.from_uid),
        season = if (type == 1) 0 else season,
    )
}
