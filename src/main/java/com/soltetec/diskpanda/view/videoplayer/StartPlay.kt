/*
 * Builds the parameters for recording that a file preview was opened, adds device, locale and
 * expiry fields, sends the request and suspends until the reply's data is available.
 */
package com.soltetec.diskpanda.view.videoplayer

import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.DeviceUtils
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.netRequestApiDeferred

import java.util.TimeZone

import kotlinx.coroutines.CoroutineScope

/**
 * Runs the request in the receiver scope and suspends on await, returning only the data field of
 * the response.
 */
internal suspend fun CoroutineScope.startPlay(filePreviewModel: FilePreviewModel) =
    Api.saveOpenTime(
        filePreviewModel.fid
    ).apply {
        this["env"] = "release"
        // lang here and uid below are set only when the map lacks them, so values already present
        // are kept.
        if (!this.containsKey("lang")) {
            this["lang"] = MyApplication.deviceLang
        }
        this["app_version"] = "12.4"
        this["platform"] = "android"
        this["appid"] = "YOUR_APP_ID"
        this["channel"] = "internationalWeb"
        this["open_udid"] = DeviceUtils.getAndroidID()
    }.apply {
        this["timezone"] = TimeZone.getDefault().id
        // Expiry is Unix seconds plus 12 hours: 1,700,000,000 becomes 1,700,043,200.
        this["expired_date"] = System.currentTimeMillis() / 1000 + 12 * 3600
        if(!this.containsKey("uid")) {
            this["uid"] = DeviceUtils.getAndroidID()
        }
    }.netRequestApiDeferred<Any>(this).await().data
