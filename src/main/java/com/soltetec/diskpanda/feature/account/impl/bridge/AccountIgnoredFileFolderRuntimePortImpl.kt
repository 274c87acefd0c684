/*
 * Serves the ignored files screen. It triggers the shared ignored-file refresh state. Before a
 * removal, it works out which share a file sits under by loading the file together with its parent
 * info.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import com.soltetec.diskpanda.core.common.IgnoreFileRefreshState
import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.feature.account.api.bridge.AccountIgnoredFileFolderRuntimePort
import com.soltetec.diskpanda.feature.account.api.bridge.IgnoredFileRemoveContext
import javax.inject.Inject

class AccountIgnoredFileFolderRuntimePortImpl @Inject constructor(
    private val fileCommonDataSource: FileCommonDataSource
) : AccountIgnoredFileFolderRuntimePort {
    override suspend fun refreshIgnoredFileList() {
        IgnoreFileRefreshState.refresh()
    }

    /**
     * When the lookup returns null or has no parent share info, getRealFid and getRealUid receive
     * null for every argument. Otherwise they receive the parent share's fid and fid_org, and its
     * uid and from_uid.
     */
    override suspend fun resolveRemoveIgnoredFileContext(fid: String): IgnoredFileRemoveContext {
        val parentShareFileInfo = fileCommonDataSource.getFileAndParentInfo(fid)?.parentShareFileInfo
        return IgnoredFileRemoveContext(
            shareFid = getRealFid(
                fid = parentShareFileInfo?.fid,
                fidOrg = parentShareFileInfo?.fid_org
            ),
            fromUid = getRealUid(
                uid = parentShareFileInfo?.uid,
                fromUid = parentShareFileInfo?.from_uid
            )
        )
    }
}
