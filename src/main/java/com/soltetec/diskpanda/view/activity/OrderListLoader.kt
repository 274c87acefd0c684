/*
 * Loads one page of order history into a PageRefreshLayout. The loader builds a parameter map for
 * "order_list" from the layout's current page index and adds fixed environment, version, platform,
 * device and user fields. It then picks a transport by the base URL: an encoded JSON body sent by
 * POST, or a query-string GET that switches to POST when the URL grows too long. The request runs
 * on the IO dispatcher and is awaited. The returned order_list goes to addData, and the companion
 * helpers decide the empty state and whether more pages follow.
 */
package com.soltetec.diskpanda.view.activity

import com.alibaba.fastjson.JSON
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.SubscribeHistoryResponse2
import com.soltetec.diskpanda.utils.NetRequestEncryptedPostBlock
import com.soltetec.diskpanda.utils.NetRequestGetBlock
import com.soltetec.diskpanda.utils.NetRequestLargePostBlock
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import java.net.URLEncoder

class OrderListLoader(
    private val refreshLayout: PageRefreshLayout
) {
    /**
     * Declared as an operator extension on CoroutineScope, so a caller inside a scope runs a load
     * with `loader()`, and the async calls below start in that scope.
     */
    suspend operator fun CoroutineScope.invoke() {
        // Page number taken from the refresh layout; isFirstPageEmpty treats 1 as the first page.
        val index = refreshLayout.index
        val req = HttpRequest.post("order_list")
            .param("page", index)
            .param("pagelimit", 10)
        val map = req.getParams()
        map["env"] = "release"
        // Only lang keeps a value the caller already set; env, app_version, platform and open_udid
        // always overwrite any existing entry.
        if (!map.containsKey("lang")) {
            map["lang"] = MyApplication.Companion.getDeviceLang()
        }
        map["app_version"] = "12.4"
        map["platform"] = "android"
        // The helper receives the map together with the appid and channel keys and values, and its
        // return value is stored as open_udid.
        val buildOpenUdid = com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
        map["open_udid"] = buildOpenUdid
        val companion = UserDataHelper
        // When the map has no uid, it is added; expired_date is the current time in seconds plus
        // 43200 (12 hours).
        if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid(
                "expired_date",
                "uid",
                com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(companion, map, "timezone") / 1000 + 43200,
                map
            )
        ) {
            com.drake.net.RequestParamHelpers.putUid(companion, map, "uid")
        }
        val api2 = API.BASE_URL
        // The encoded branch serializes the whole map to JSON, encodes it with the "febbox" cipher
        // keys and sends it as a POST body to BASE_URL itself, with no query string.
        val deferred: Deferred<BaseResponse<SubscribeHistoryResponse2>> = if (api2.contains("http://service.example")) {
            val encoded = HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
            val block = NetRequestEncryptedPostBlock(null, null, "", encoded)
            // The new SupervisorJob gives the async its own job, so a failure inside it surfaces
            // at await below rather than failing the scope's job directly.
            val dispatcher = Dispatchers.IO + SupervisorJob()
            NetDeferred(async(dispatcher) { SubscribeHistoryPostRequest(API.BASE_URL, null, block).execute(this) })
        } else {
            // Builds the query string: entries with null values are skipped, lists and arrays are
            // sent as JSON text, other values use toString, and every value is URL-encoded as
            // UTF-8.
            val sb = StringBuilder()
            val entries = map.entries
            for (entry in entries) {
                val key = entry.key
                val value = entry.value
                if (value != null) {
                    val str = if (value !is List<*> && value !is Array<*>) {
                        value.toString()
                    } else {
                        JSON.toJSONString(value)
                    }
                    // The first appended pair starts with "?" and each later one with "&", chosen
                    // by whether the builder is still empty; for example page 2 yields
                    // "?page=2&pagelimit=10&...".
                    if (com.drake.net.RequestParamHelpers.queryLength("toString(...)", sb) == 0) {
                        androidx.compose.ui.focus.QueryStringHelpers.appendKey(sb, "?", key, "=")
                        sb.append(URLEncoder.encode(str, "utf-8"))
                    } else {
                        androidx.compose.ui.focus.QueryStringHelpers.appendKey(sb, "&", key, "=")
                        sb.append(URLEncoder.encode(str, "utf-8"))
                    }
                }
            }
            val url = com.drake.net.RequestParamHelpers.urlWithQuery(API.BASE_URL, sb)
            // Length is measured in UTF-8 bytes, not characters, so multi-byte text counts fully
            // against the limit of 7 × 1048576 = 7340032 bytes.
            val byteLength = url.toByteArray(Charsets.UTF_8).size
            // URLs of 7 MB or more are sent as POST instead of GET
            if (byteLength < 7 * 1048576) {
                val block = NetRequestGetBlock(null, null, "")
                val dispatcher = Dispatchers.IO + SupervisorJob()
                NetDeferred(async(dispatcher) { SubscribeHistoryGetRequest(url, null, block).execute(this) })
            } else {
                // The oversized case still posts to the full URL with its query attached, using
                // the large-post block.
                val block = NetRequestLargePostBlock(null, null, "")
                val dispatcher = Dispatchers.IO + SupervisorJob()
                NetDeferred(async(dispatcher) { SubscribeHistoryPostRequest(url, null, block).execute(this) })
            }
        }
        // await rethrows any failure from the request or converter, so addData is reached only
        // after a successful response.
        val resultData: SubscribeHistoryResponse2 = deferred.await().data
        val purchaseHistories = resultData.order_list
        // isEmpty shows the empty state only for an empty first page; the trailing lambda supplies
        // the has-more flag.
        refreshLayout.addData(
            purchaseHistories,
            isEmpty = { isFirstPageEmpty(refreshLayout, resultData) }
        ) {
            hasOrders(resultData, this)
        }
    }


    companion object {
        /**
         * Returns true when this page held at least one order, so a null or empty list on any page
         * reports no further pages.
         */
        fun hasOrders(response: SubscribeHistoryResponse2, adapter: BindingAdapter): Boolean {
            val orderList = response.order_list
            return orderList.isNullOrEmpty().not()
        }

        /**
         * For example, index 1 with a null list gives true, while index 2 with an empty list gives
         * false, leaving earlier pages' items shown.
         */
        fun isFirstPageEmpty(layout: PageRefreshLayout, response: SubscribeHistoryResponse2): Boolean {
            return layout.index == 1 && response.order_list.isNullOrEmpty()
        }
    }
}
