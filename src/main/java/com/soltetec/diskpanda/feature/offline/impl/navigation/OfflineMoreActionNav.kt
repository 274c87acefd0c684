/*
 * Navigation helpers for the offline file's subtitle-download page and more-action page, both fed
 * a JSON string that describes the offline file.
 */
package com.soltetec.diskpanda.feature.offline.impl.navigation

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.ui.toast.ToastUtils
import com.soltetec.diskpanda.feature.offline.api.navigation.DownloadSubtitleNavKey
import com.soltetec.diskpanda.feature.offline.api.navigation.OfflineMoreActionNavKey
import org.json.JSONObject
import java.util.UUID

fun Navigator.navigateDownloadSubtitle(offlineFileJson: String) {
    // Malformed JSON makes JSONObject throw JSONException here, before the fid check runs.
    val json = JSONObject(offlineFileJson)
    val fid = json.optString("fid", "")
    // A missing or blank fid shows a toast and returns, so no subtitle page opens without a file
    // id; userId may stay empty.
    if (fid.isBlank()) {
        ToastUtils.showShort("File id is empty")
        return
    }
    val userId = json.optString("userId", "")
    replaceTop(DownloadSubtitleNavKey(fid, userId))
}

fun Navigator.navigateOfflineMoreAction(offlineFileJson: String) {
    /** 打开前移除当前栈中已有的更多操作页 */
    removeAllFromCurrentStack { it is OfflineMoreActionNavKey }
    navigate(offlineMoreActionNavKey(offlineFileJson))
}

/**
 * The random UUID gives each call a key with a different second argument, even for identical JSON.
 */
fun offlineMoreActionNavKey(offlineFileJson: String): OfflineMoreActionNavKey =
    OfflineMoreActionNavKey(offlineFileJson, UUID.randomUUID().toString())
