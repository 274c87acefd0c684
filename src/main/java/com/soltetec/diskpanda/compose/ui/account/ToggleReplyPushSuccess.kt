/*
 * Shows a short success toast, then calls UserDataHelper's getUserInfoData.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.ToastUtils

internal fun toggleReplyPushSuccess() {
    ToastUtils.showShort("Succeed")
    UserDataHelper.instance.getUserInfoData()
}
