/*
 * Turns each incoming (Number, Number, File) triple into an image-message upload followed by a
 * chat-list refresh, then sends Unit to the downstream collector. emit builds one parameter map
 * from Api.sendImageMessage and adds environment, language, version, platform, open udid,
 * timezone, expiry and uid entries. The local uploadV2 sends that map with the image, either as an
 * encrypted body or as a URL query string, depending on API.BASE_URL. updateChatV2 then builds its
 * own parameter map, fetches the messages after the last one shown, appends them to the
 * RecyclerView, scrolls to the end and clears the input field.
 */
package com.soltetec.diskpanda.view.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.Message
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.NetRequestEncryptedPostBlock
import com.soltetec.diskpanda.utils.NetRequestGetBlock
import com.soltetec.diskpanda.utils.NetRequestLargePostBlock
import com.soltetec.diskpanda.utils.NetUploadEncryptedPostBlock
import com.soltetec.diskpanda.utils.NetUploadFileConfig
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.view.fragment.netRequestApi
import com.soltetec.diskpanda.compose.ui.detail.audio.netUploadApiDeferred
import com.google.gson.JsonObject
import java.io.File
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds the collector it forwards to, the activity whose toUid and views it reads and changes, and
 * the scope that starts the network calls.
 */
class ChatActivitySendImageMapCollector(
    private val downstream: FlowCollector<Unit>,
    private val activity: ChatActivity,
    private val scope: CoroutineScope,

    ) : FlowCollector<Triple<Number, Number, File>> {
    /**
     * Each upstream value runs one full upload-and-refresh cycle, and the Deferred results are
     * awaited here. An exception from either awaited call therefore leaves emit before
     * downstream.emit is reached.
     */
    override suspend fun emit(value: Triple<Number, Number, File>) {
        // Both numbers pass through toInt, so a fractional value is truncated, e.g. 3.7 becomes 3.
        val map = Api.sendImageMessage(
            activity.toUid,
            value.first.toInt(),
            value.second.toInt(),

            )
        val imageFile = value.third

        //build params
        map["env"] = "release"
        map["lang"] = MyApplication.deviceLang
        // When userInfo is null, uid_org is set to an empty string instead of being left out.
        var userInfo = UserDataHelper.getInstance().userInfo
        map["uid_org"] = userInfo?.uid_org ?: ""
        map["app_version"] = "12.4"
        map["platform"] = "android"
        //Open_UDID
        val appidValue = "com.example.app"
        val channelValue = "internationalWeb"
        // The value returned here becomes the open_udid entry in the next call.
        val openUDIDValue = com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", appidValue, "channel", channelValue)
        //Open_EXPIRED_DATE
        val expired_date = RouteBuilder.putOpenUdidAndTimezone(
            map,
            "open_udid",
            openUDIDValue,
            UserDataHelper,
            "timezone"
        ) / 1000 + 12 * 60 * 60
        //major params
        if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid(
                "expired_date",
                "uid",
                expired_date,
                map
            )
        ) {
            // This runs only when the check above returns false. The expired_date given to that
            // check is the helper's result divided by 1000 plus 12*60*60 = 43,200; for example,
            // 1,700,000,000,000 becomes 1,700,043,200.
            com.drake.net.RequestParamHelpers.putUid(
                UserDataHelper,
                map,
                "uid"
            )
        }

        // Reads the finished map and imageFile from emit, so it must run after all the parameters
        // above are set.
        suspend fun uploadV2() {
            val builder = StringBuilder()
            // Null values are skipped; the first pair appended gets "?" and later ones "&".
            map.entries.forEachIndexed { index, entry ->
                val key = entry.key
                val value = entry.value
                if (value != null) {
                    val charSequence = value.toString()
                    if (builder.isEmpty()) {
                        androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "?", key, "=")
                        // Only values are URL-encoded as UTF-8, and keys go in as they are. For
                        // example, {env=release, lang=a b} gives "?env=release&lang=a+b".
                        builder.append(URLEncoder.encode(charSequence, "utf-8"))
                    } else {
                        androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "&", key, "=")
                        builder.append(URLEncoder.encode(charSequence, "utf-8"))
                    }
                }

            }
            val baseUrl = API.BASE_URL

            val updateImgMessageResp: BaseResponse<*>
            // In this branch the whole map is turned into JSON by fastjson and encrypted, and the
            // query string built above goes unused.
            if (baseUrl.contains("http://api.example")) {
                val ciherText = HttpUtils.encodeBody(
                    JSON.toJSONString(map),
                    CipherKeys.getCiperKeys("febbox")
                )
                updateImgMessageResp = scope.netUploadApiDeferred<Any>(
                    baseUrl,
                    null,
                    NetUploadEncryptedPostBlock(ciherText, "file_img", imageFile),
                ).await()
            } else {

                // Otherwise the parameters travel in the URL, and the upload block carries only
                // the file under the name file_img.
                val updateImgUrl = com.drake.net.RequestParamHelpers.urlWithQuery(baseUrl, builder)
                updateImgMessageResp = scope.netUploadApiDeferred<Any>(
                    updateImgUrl,
                    null,
                    NetUploadFileConfig("file_img", imageFile),

                    ).await()

            }
            updateImgMessageResp.data

        }

        // Builds a separate parameter map for the message-list request and does not reuse map from
        // the upload.
        suspend fun updateChatV2() {
            //refresh list
            val recyclerView = activity.binding.recyclerView

            // Uses the id of the last model as the starting point, or an empty string when the
            // list is empty or null. The cast means a last model that is not a Message throws.
            val maxId = (recyclerView.models?.lastOrNull() as Message?)?.id ?: ""

            // Passes the values 10 and "forward" along with the starting id.
            val messageListMap =
                Api.getMessageList(activity.toUid, maxId, 10, "forward")
            messageListMap["env"] = "release"
            // Unlike the upload map, lang is written here only when it is absent.
            if (!messageListMap.containsKey("lang")) {
                messageListMap["lang"] = MyApplication.deviceLang
            }
            messageListMap["app_version"] = "12.4"
            messageListMap["platform"] = "android"

            val appid = "com.example.app"
            val channel = "internationalWeb"
            // The helper's return value is stored directly under open_udid, whereas the upload
            // path passes it through RouteBuilder.
            messageListMap["open_udid"] =
                com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(messageListMap, "appid", appid, "channel", channel)
            // Uses the same expiry arithmetic as the upload: the timezone helper's result divided
            // by 1000, plus 43,200.
            if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid(
                    "expired_date",
                    "uid",
                    (com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, messageListMap, "timezone") / 1000 + 12 * 60 * 60),
                    messageListMap
                )
            ) {
                com.drake.net.RequestParamHelpers.putUid(
                    UserDataHelper,
                    messageListMap,
                    "uid"
                )
            }
            val baseUrl = API.BASE_URL

            // Returns the Deferred without awaiting it; the caller awaits it below.
            fun call(): Deferred<BaseResponse<JsonObject>> {
                if (baseUrl.contains("http://api.example")) {
                    val ciherText = HttpUtils.encodeBody(
                        JSON.toJSONString(messageListMap),
                        CipherKeys.getCiperKeys("febbox")
                    )
                    return scope.netRequestApi<JsonObject>(
                        baseUrl,
                        null,
                        NetRequestEncryptedPostBlock(null, null, "", ciherText),
                    )
                } else {

                    val builder = StringBuilder()
                    messageListMap.entries.forEachIndexed { index, entry ->
                        val key = entry.key
                        val value = entry.value
                        if (value != null) {
                            val charSequence =
                                if (value is List<*> || value is Array<*>) JSON.toJSONString(value) else value.toString()
                            if (com.drake.net.RequestParamHelpers.queryLength("toString(...)", builder) == 0) {
                                androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "?", key, "=")
                                builder.append(URLEncoder.encode(charSequence, "utf-8"))
                            } else {
                                androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "&", key, "=")
                                builder.append(URLEncoder.encode(charSequence, "utf-8"))
                            }
                        }

                    }
                    val requestUrl = com.drake.net.RequestParamHelpers.urlWithQuery(baseUrl, builder)
                    val byteCount = requestUrl.toByteArray().size
                    // URLs of 7 MB or more go through a different request block
                    return if (byteCount >= (7 * 1024 * 1024)) {
                        scope.netRequestApi<JsonObject>(
                            requestUrl,
                            null,
                            NetRequestLargePostBlock(null, null, ""),
                        )
                    } else {
                        scope.netRequestApi<JsonObject>(
                            requestUrl,
                            null,
                            NetRequestLargePostBlock(null, null, ""),
                        )
                    }


                }

            }

            val messageListResp = call().await()
            val messageListj = (messageListResp.data as JsonObject).get("message_list")
            val messageListJsonStr = messageListj.toString()


            val gson = GSON
            // A parse failure, or a result that is not a List, falls back to an empty list, so
            // nothing is appended.
            val items: List<Message> =
                runCatching {
                    gson.fromJson<Any>(messageListJsonStr, ParameterizedTypeImpl(Message::class.java)) as? List<Message>
                }
                    .getOrNull() ?: arrayListOf<Message>()


            // Appends at the current end of the list, which is index 0 when models is null.
            recyclerView.addModels(items, index = recyclerView.models?.size ?: 0)
            val layoutManager = activity.binding.recyclerView.layoutManager as LinearLayoutManager
            // Targets the last adapter position, which is -1 when the adapter has no items.
            layoutManager.scrollToPositionWithOffset(
                recyclerView.bindingAdapter.itemCount - 1,
                Integer.MIN_VALUE
            )
            // The input field is cleared only after the list has been refreshed.
            activity.binding.etContent.setText("")


        }

        // These steps run one after another: the list fetch starts only after the upload has been
        // awaited, and downstream receives Unit only after both finish.
        uploadV2()
        updateChatV2()
        this@ChatActivitySendImageMapCollector.downstream.emit(Unit)

    }


}
