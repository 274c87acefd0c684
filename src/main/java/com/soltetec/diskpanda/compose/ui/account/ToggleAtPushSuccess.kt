/*
 * Handles a successful toggle by showing a short success toast, then calling getUserInfoData on
 * UserDataHelper. The result passed in is not used.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.ToastUtils
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.onToggleAtPushSucceeded(result: Any?) {
    ToastUtils.showShort("Succeed")
    UserDataHelper.instance.getUserInfoData()
}
