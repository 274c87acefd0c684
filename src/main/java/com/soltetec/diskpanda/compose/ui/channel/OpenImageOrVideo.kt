/*
 * Fetches the details of a shared link and opens its first file, either as a picture in a
 * full-screen image viewer or as a video in the player. A parameter map from Api.queryShareFile is
 * filled with app and device fields. It is then sent in one of two ways: encrypted in a POST body,
 * or as a URL query string over GET or POST depending on its length. An expired share stops with a
 * toast before anything opens, and a file that is neither picture nor video opens nothing.
 */
package com.soltetec.diskpanda.compose.ui.channel

import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.core.model.ShareFileResponse
import com.soltetec.diskpanda.model.SharedLink
import com.soltetec.diskpanda.model.toFilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.VideoPlayUtils
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.ToastUtils
import kotlinx.coroutines.CoroutineScope
import java.net.URLEncoder

suspend fun CoroutineScope.openImageOrVideo(shareLink:SharedLink, fragmentActivity: FragmentActivity, shareLinks:List<SharedLink>,model:ChannelViewModel){
    var share_key = shareLink.key
    var share_pwd = shareLink.password
    // A null password is sent as an empty string.
    var fParams = Api.queryShareFile(share_key, share_pwd?:"")
    fParams["env"] = "release"
    // Only lang and uid defer to values already set by queryShareFile; the other fields below
    // always overwrite.
    if (!fParams.containsKey("lang")) {
        fParams["lang"] = MyApplication.getDeviceLang()
    }
    fParams["app_version"] = "12.4"
    fParams["platform"] = "android"
    fParams["appid"] = "YOUR_APP_ID"
    fParams["channel"] = "internationalWeb"
    fParams["open_udid"] = CommonUtils.getUniqueId()
    fParams["timezone"] = UserDataHelper.getInstance().getTimeZone()
    // the request stays valid for 12 hours
    fParams["expired_date"] = System.currentTimeMillis() / 1000 + 43200
    if (!fParams.containsKey("uid")) {
        fParams["uid"] = UserDataHelper.getInstance().getUid()
    }
    var response:BaseResponse<ShareFileResponse>
    // For this base URL the whole map is serialized to JSON, encrypted with the "febbox" cipher
    // keys, and posted as the single form field "data".
    if(API.BASE_URL.startsWith("http://api.example")){
        var testApi = fParams
        var fbxKeys = CipherKeys.getCiperKeys("febbox")
        var testParams = HttpUtils.encodeBody(JSON.toJSONString(testApi),fbxKeys)
        response = Post<BaseResponse<ShareFileResponse>>(API.BASE_URL) {
            param("data", testParams)
        }.await()
    }else{
        var path = API.BASE_URL
        val keyValueList = fParams
        val stringBuilder: StringBuilder = StringBuilder()
        // Null values are skipped entirely. Lists and arrays are JSON-encoded, other values use
        // toString, and every value is URL-encoded as UTF-8, so {env=release, lang=en} becomes
        // "?env=release&lang=en".
        for (mutableEntry in keyValueList) {
            val key = mutableEntry.key
            val value1 = mutableEntry.value
            value1?.let {
                if (value1 !is List<*> && value1 !is Array<*>) {
                    var formValue = value1.toString()
                    formValue = URLEncoder.encode(formValue, "utf-8")
                    // An empty builder marks the first pair, which takes "?" where later pairs
                    // take "&".
                    if (stringBuilder.toString() == "") {
                        stringBuilder.append("?").append(key).append("=").append(formValue)
                    } else {
                        stringBuilder.append("&").append(key).append("=").append(formValue)
                    }
                } else {
                    var formValue = JSON.toJSONString(value1)
                    formValue = URLEncoder.encode(formValue, "utf-8")
                    if (stringBuilder.toString() == "") {
                        stringBuilder.append("?").append(key).append("=").append(formValue)
                    } else {
                        stringBuilder.append("&").append(key).append("=").append(formValue)
                    }
                }
            }
        }
        path = path + stringBuilder.toString()
        // After URL encoding the query is ASCII, so this byte count equals the character count.
        var getSize = path.toByteArray(Charsets.UTF_8).size
        // URLs of 7 MiB or more are sent as POST instead of GET
        response = if(getSize < 7*1024*1024) {
            Get<BaseResponse<ShareFileResponse>>(path).await()
        }else {
            // The parameters stay in the URL here as well; only the HTTP method changes.
            Post<BaseResponse<ShareFileResponse>>(path).await()
        }
    }
    var shareFile = response.data
    // An expire of 0 means the share never expires; otherwise it is in seconds and is multiplied
    // by 1000 to compare with milliseconds.
    if(shareFile.share!!.expire != 0L){
        if(shareFile.share!!.expire * 1000 < System.currentTimeMillis()){
            ToastUtils.showShort("This file is expired")
            return
        }
    }
    // Only the first file is opened, and an empty list makes first() throw.
    var shareFileItem = shareFile.file_list!!.first()
    if(CommonUtils.isPicFile(shareFileItem.file_name)){
        // The viewer shows thumb_big when it is not blank and falls back to thumb.
        XPopup.Builder(fragmentActivity)
            .asImageViewer(null,
                if(!shareFileItem.thumb_big.isNullOrBlank()) shareFileItem.thumb_big else shareFileItem.thumb,SmartGlideImageLoader())
            .show()
    }else if(CommonUtils.isVideoFile(shareFileItem.file_name)){
        // The playlist is every video among the given share links, not just the opened file.
        var videoList = shareLinks.filter { CommonUtils.isVideoFile(it.file_name) }
        VideoPlayUtils.playVideo(fragmentActivity,fragmentActivity,model,fragmentActivity.supportFragmentManager,shareFileItem.toFilePreviewModel(),ArrayList(videoList),"","")
    }
}
