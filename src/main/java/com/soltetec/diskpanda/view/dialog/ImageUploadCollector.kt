/*
 * Turns each batch of picked review images into uploaded-image results. Luban compresses the image
 * paths, and the pixel size of each compressed file is read. A parameter map is then built and a
 * multipart POST is started for each file, and every request is started as a deferred call in
 * scope before any is awaited. The responses are then awaited in order, and their data strings are
 * emitted to the downstream collector.
 */
package com.soltetec.diskpanda.view.dialog

import android.graphics.BitmapFactory
import com.alibaba.fastjson.JSONObject
import com.drake.net.Post
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.ReviewImage
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.DeviceUtils
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.io.File
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList
import top.zibin.luban.Luban

class ImageUploadCollector<T>(
    private val collector: FlowCollector<List<String>>,
    private val dialog: ArticleDetailDialog,
    private val scope: CoroutineScope
) : FlowCollector<List<ReviewImage>> {

    override suspend fun emit(value: List<ReviewImage>) {
        val paths = value.map { it.path }
        // get() runs Luban synchronously, so emit holds its thread until every compressed file is
        // written; TimestampRenameListener chooses the output names.
        val value2: List<File> =
            Luban.with(dialog.context).load(paths)
                .setRenameListener(TimestampRenameListener()).get()

        val list = value2.map { file ->
            val options = BitmapFactory.Options()
            // Bounds-only decode fills outWidth and outHeight from the file header without
            // allocating a bitmap, so reading the size sent to the server costs little memory.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(file.path, options)
            val height = options.outHeight
            val width = options.outWidth
            val apiParams = Api.uploadCommentImg(
                dialog.articleId,
                width,
                height
            )
            // uid is filled only when the builder left it out, so a value it already set is kept.
            if(!apiParams.containsKey("uid")){
                apiParams.put("uid", UserDataHelper.getInstance().uid)
            }
            // Fixed client fields follow; expired_date is Unix seconds plus 43200, e.g. a current
            // time of 1000000 seconds gives "1043200".
            apiParams.put("env", "test")
            apiParams.put("lang", MyApplication.deviceLang)
            apiParams.put("uid_org", UserDataHelper.getInstance().userInfo?.uid_org ?: "")
            apiParams.put("app_version", "8.8")
            apiParams.put("platform", "android")
            apiParams.put("appid", "com.topspeed.febbox2")
            apiParams.put("channel", "internationalGoogle")
            apiParams.put("open_udid", DeviceUtils.getAndroidID())
            apiParams.put("timezone", UserDataHelper.getInstance().timezone)
            //12小时后过期
            apiParams.put("expired_date", (System.currentTimeMillis() / 1000 + (3600 * 12)).toString())

            // Query string: the first non-null entry gets "?" and later ones "&", with values
            // URL-encoded in the map's iteration order, e.g. {a=1, b=null, c="x y"} gives
            // "?a=1&c=x+y". Only the plain-URL branch below uses it.
            val urlBuilder = StringBuilder()
            for ((k, v) in apiParams) {
                if (v != null) {
                    var value = v.toString()
                    if (urlBuilder.isEmpty()) {
                        urlBuilder.append("?")
                        urlBuilder.append(k)
                        urlBuilder.append("=")
                        urlBuilder.append(URLEncoder.encode(value, "utf-8"))
                    } else {
                        urlBuilder.append("&")
                        urlBuilder.append(k)
                        urlBuilder.append("=")
                        urlBuilder.append(URLEncoder.encode(value, "utf-8"))
                    }
                }
            }
            // The login token is added after the loop and only for a logged-in user.
            if (UserDataHelper.getInstance().isLogin()) {
                urlBuilder.append("&fb_token=")
                urlBuilder.append(UserDataHelper.getInstance().userInfo?.login_token)
            }

            // Marker branch: the whole map becomes JSON, is encoded with the named cipher keys and
            // sent as the data form field beside the file, so the query string is left unused.
            return@map if (API.BASE_URL.contains("http://service.example")) {
                //参数整体转json加密后发送
                val bodyStr: String = JSONObject.toJSONString(apiParams)
                val input = HttpUtils.encodeBody(
                    bodyStr,
                    CipherKeys.getCiperKeys("febbox")
                )
                val apiUrl = API.BASE_URL
                scope.Post<BaseResponse<Any>>(apiUrl) {
                    param("data", input)
                    param("comment_img", file)
                }
            } else {
                // Other branch: the parameters travel in the URL, and the form carries only the
                // image.
                val apiUrl = API.BASE_URL + urlBuilder
                scope.Post<BaseResponse<Any>>(apiUrl) {
                    param("comment_img", file)
                }
            }
        }
        // Awaits each deferred in list order, so the output strings line up with the input images;
        // flowOn moves this awaiting to the IO dispatcher, and a failed request throws out of
        // emit.
        val value3: List<String> = list.asFlow()
            .map {
                return@map it.await().data.toString()
            }
            .flowOn(Dispatchers.IO)
            .toList()
        collector.emit(value3)
    }
}
