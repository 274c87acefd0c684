/*
 * Compresses each batch of review images, reads their pixel sizes and uploads each image as its
 * own request with a signed parameter map, then emits the response strings downstream. Every
 * upload starts before any response is awaited, so uploads overlap while results keep input order.
 */
package com.soltetec.diskpanda.view.fragment

import android.graphics.BitmapFactory
import com.alibaba.fastjson.JSON
import com.drake.net.Post
import com.drake.net.RequestParamHelpers
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.ReviewImage
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.compose.base.RouteBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList
import top.zibin.luban.Luban
import java.io.File
import java.net.URLEncoder

/**
 * Wraps a downstream collector so that each upstream batch of images becomes one emitted list of
 * responses.
 */
internal class UploadCommentImagesCollector<T : ReviewImage>(
    private val collector: FlowCollector<List<String>>,
    private val fragment: ArticleDetailFragment,
    private val scope: CoroutineScope
) : FlowCollector<List<T>> {
    override suspend fun emit(value: List<T>) {
        val multiFiles = arrayListOf<String?>().apply {
            for (item in value) {
                add(item.path)
            }
        }
        // Compression runs synchronously in the caller's context, before the flowOn below takes
        // effect; each returned file is then mapped to a request that has already started.
        val resultList = Luban.with(fragment.context).load(
            multiFiles
        ).setRenameListener(ArticleDetailRenameListener()).get().map {file: File ->
            val op = BitmapFactory.Options()
            // Only the bounds are decoded, so no bitmap is allocated; if the file can't be
            // decoded, width and height stay -1 and are still sent.
            op.inJustDecodeBounds = true
            BitmapFactory.decodeFile(file.path, op)
            val height = op.outHeight
            val width = op.outWidth
            val data = Api.uploadCommentImg(fragment.articleId, width, height)
            data["env"] = "release"
            data["lang"] = MyApplication.getDeviceLang()
            val userInfo = UserDataHelper.getInstance().userInfo
            data["uid_org"] = userInfo?.uid_org ?: ""
            data["app_version"] = "12.4"
            data["platform"] = "android"
            // 43200 seconds = 12 hours
            if (!RequestParamHelpers.putExpiredDateAndHasUid(
                    "expired_date",
                    "uid",
                    RouteBuilder.putUdidAndTimezone(
                        data,
                        "open_udid",
                        RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(data, "appid", "com.example.cloudapp", "channel", "internationalWeb"),
                        UserDataHelper.Companion,
                        "timezone"
                    ) / 1000 + 43200,
                    data
                )
            ) {
                // Runs only when putExpiredDateAndHasUid returns false, so uid is then written in
                // a separate step.
                RequestParamHelpers.putUid(UserDataHelper.Companion, data, "uid")
            }
            val params = StringBuilder()
            // The first key that has a value opens the query with "?"; later ones use "&".
            data.keys.forEachIndexed { index, key ->
                val value = data[key]
                // Null values are skipped. For example, entries a=1, b=null and c="x y" give
                // ?a=1&c=x+y, since URLEncoder turns spaces into plus signs.
                if (value != null) {
                    val string = value.toString()
                    if (params.isEmpty()) {
                        androidx.compose.ui.focus.QueryStringHelpers.appendKey(params, "?", key, "=")
                        params.append(URLEncoder.encode(string, "utf-8"))
                    } else {
                        androidx.compose.ui.focus.QueryStringHelpers.appendKey(params, "&", key, "=")
                        params.append(URLEncoder.encode(string, "utf-8"))
                    }
                }
            }
            val ciper = API.BASE_URL
            // When the base URL contains this host, the whole map is serialized to JSON, encoded
            // with the cipher key and sent as the data field; otherwise it travels in the query
            // string.
            if (ciper.contains("http://api.cloudapp.example")) {
                val body = HttpUtils.encodeBody(JSON.toJSONString(data), CipherKeys.getCiperKeys("febbox"))
                // Post starts the request in scope right away and returns a deferred result, which
                // the flow below awaits in list order.
                scope.Post<String>(API.BASE_URL) {
                    param("data", body)
                    param("comment_img", file)
                }
            } else {
                val url = RequestParamHelpers.urlWithQuery(API.BASE_URL, params)
                scope.Post<String>(url) {
                    param("comment_img", file)
                }
            }
        }.asFlow().map { it.await() }.flowOn(Dispatchers.IO).toList()
        // Reached only after every upload has been awaited; a failed request throws out of emit,
        // so nothing is emitted for that batch.
        collector.emit(resultList)
    }
}
