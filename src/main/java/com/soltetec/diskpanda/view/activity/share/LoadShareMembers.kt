/*
 * Loads share members for a file and applies the response to the activity. The request uses the
 * resolved fid, the fixed arguments 1 and 8, and the resolved owner uid.
 */
package com.soltetec.diskpanda.view.activity.share

import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.ShareFileMemberResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.netRequestApiDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载分享成员
 */
internal suspend fun CoroutineScope.loadShareMembers(file : FilePreviewModel, activity: ShareMembersActivity) {
    val realFid = CommonUtils.getRealFid(file.fid, file.fid_org)
    val map = Api.getShareMembers(realFid,  1, 8,
        CommonUtils.getRealUid(UserDataHelper.instance.oriUid,  file.from_uid))
    // If the deferred request completes exceptionally, await rethrows here and the member count is
    // never updated.
    val shareMembers = map.netRequestApiDeferred<ShareFileMemberResponse>(this).await()
    // The view update runs on the main thread whatever dispatcher this scope uses.
    withContext(Dispatchers.Main) {
        updateMemberCount(activity, shareMembers.data)
    }
}
