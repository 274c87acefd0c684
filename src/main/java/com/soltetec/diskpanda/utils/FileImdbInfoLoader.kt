/*
 * Fetches IMDb metadata for a previewed file and stores it in the local database. The parameter
 * map from Api.getFileImdbInfo gets environment, language, version, platform, device id, timezone,
 * expiry and uid fields. It is then posted either as one encrypted body or as a URL-encoded query
 * string, chosen by the base URL, with PostRequestInitializer configuring the request. The awaited
 * response's imdb_info object is parsed into IMDBInfo and written through mediaInfoDao.
 */
package com.soltetec.diskpanda.utils

import com.alibaba.fastjson.JSON
import com.drake.net.Post
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.db.appDb
import com.soltetec.diskpanda.db.entity.MediaInfo
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.IMDBInfo
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until the response has been awaited; the CoroutineScope receiver is what Net's Post
 * extension runs in.
 */
internal suspend fun CoroutineScope.loadFileImdbInfo(filePreviewModel: FilePreviewModel, shareFid: String, fromUid: String) {
    val fid = filePreviewModel.fid
    val paramsData = Api.getFileImdbInfo(fid, "", shareFid, fromUid)
    paramsData.put("env", "release")
    // A lang already supplied by Api.getFileImdbInfo is kept; the device language is only a
    // fallback.
    if (paramsData.containsKey("lang").not()) {
        paramsData.put("lang", MyApplication.getDeviceLang())
    }
    paramsData.put("app_version", "12.4")
    paramsData.put("platform", "android")
    paramsData.put("open_udid", com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(paramsData, "appid", "com.example.app", "channel", "internationalWeb"))
    val now = com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, paramsData, "timezone")
    // now is divided by 1000, so the expiry is in seconds, 43,200 after the current time: now =
    // 1,000,000,000 gives 1,043,200. When this call returns false, putUid is called for the same
    // map and "uid" key.
    if (com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", now / 1000 + 60 * 60 * 12, paramsData).not()) {
        com.drake.net.RequestParamHelpers.putUid(UserDataHelper.Companion, paramsData, "uid")
    }
    val result: BaseResponse<JsonObject>
    // This host takes the parameters as an encrypted request body
    if (API.BASE_URL.contains("http://api.example")) {
        // The whole map is serialized to JSON and encoded with the named cipher keys; the result
        // goes out through the initializer's "data" parameter, not the URL.
        val data = HttpUtils.encodeBody(JSON.toJSONString(paramsData), CipherKeys.getCiperKeys("febbox"))
        val netDeferred = Post<BaseResponse<JsonObject>>(API.BASE_URL, null, PostRequestInitializer(null, null, "", data))
        result = netDeferred.await()
    } else {

        // Null values are skipped, lists and arrays are sent as JSON text, and every value is
        // URL-encoded: {fid=7, ids=[1,2]} becomes "?fid=7&ids=%5B1%2C2%5D".
        val query = StringBuilder()
        paramsData.forEach {
            if (it.value != null) {
                val nv = if (it.value is List<*> || it.value is Array<*>) {
                    JSON.toJSONString(it.value)
                } else {
                    it.value.toString()
                }
                // Only the first appended pair gets "?"; every later pair is joined with "&".
                if (query.toString().length == 0) {
                    query.append("?").append(it.key).append("=").append(URLEncoder.encode(nv, "utf-8"))
                } else {
                    query.append("&").append(it.key).append("=").append(URLEncoder.encode(nv, "utf-8"))
                }
            }
        }
        val finalUrl = API.BASE_URL + query
        if (finalUrl.toByteArray().size < 7 * 1024 * 1024) {

            val netDeferred = Post<BaseResponse<JsonObject>>(finalUrl, null, PostRequestInitializer(null, null, ""))
            result = netDeferred.await()
        } else {
            val netDeferred = Post<BaseResponse<JsonObject>>(finalUrl, null, PostRequestInitializer(null, null, ""))
            result = netDeferred.await()
        }

    }
    // Storage happens only when the response data carries an imdb_info that parses. The parent
    // record is inserted before the item itself. Both get the file's update_time, and null text
    // fields are stored as "".
    if (result.data?.has("imdb_info") == true) {
        // The JSON element is turned back into text so Gson can map it onto IMDBInfo.
        val tag = result.data!!.get("imdb_info").toString()
        // A parse failure ends the function without writing anything.
        val imdb = runCatching {
            GSON.fromJson<IMDBInfo>(tag, object : TypeToken<IMDBInfo>() {}.type)
        }.getOrNull() ?: return
        imdb.parent_imdb_info?.let { parent ->
            appDb.mediaInfoDao.insert(MediaInfo(parent.imdb_id ?: "", parent.type, parent.season, parent.episode, parent.title ?: "", parent.parent_imdb_id ?: "", parent.description ?: "", parent.poster ?: "", parent.year ?: "", parent.cats ?: "", parent.release_date ?: "", parent.content_rating ?: "", parent.rating, filePreviewModel.update_time, parent.runtime))
        }
        appDb.mediaInfoDao.insert(MediaInfo(imdb.imdb_id ?: "", imdb.type, imdb.season, imdb.episode, imdb.title ?: "", imdb.parent_imdb_id ?: "", imdb.description ?: "", imdb.poster ?: "", imdb.year ?: "", imdb.cats ?: "", imdb.release_date ?: "", imdb.content_rating ?: "", imdb.rating, filePreviewModel.update_time, imdb.runtime))
    }
}
