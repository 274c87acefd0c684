/*
 * Builds the bridge's parent-folder info from the parentShareFileInfo inside a FileAndParentInfo.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge.mapper

import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderParentInfo
import com.soltetec.diskpanda.model.FileAndParentInfo

/**
 * When parentShareFileInfo is null, getRealFid and getRealUid receive null for both arguments.
 * isShared and readOnly then default to 0.
 */
internal fun FileAndParentInfo.toTheaterFolderParentInfo(): TheaterFolderParentInfo = TheaterFolderParentInfo(
    parentShareFid = getRealFid(
        fid = parentShareFileInfo?.fid,
        fidOrg = parentShareFileInfo?.fid_org
    ),
    parentFromUid = getRealUid(
        uid = parentShareFileInfo?.uid,
        fromUid = parentShareFileInfo?.from_uid
    ),
    isShared = parentShareFileInfo?.is_shared ?: 0,
    readOnly = parentShareFileInfo?.read_only ?: 0
)
