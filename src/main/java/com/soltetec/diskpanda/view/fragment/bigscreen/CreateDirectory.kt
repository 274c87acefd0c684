/*
 * Creates a folder named name inside the folder that item points to. The parameter map from
 * Api.createDir gets client, device, user and expiry fields, is sent on the IO dispatcher, and
 * once a response arrives a toast is shown and a refresh is posted. The request takes one of three
 * forms: an encrypted JSON POST to the bare base URL when API.BASE_URL starts with a set prefix,
 * otherwise a GET with the map as a query string, or NetRequestLargePostBlock when that URL is too
 * long.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

import com.alibaba.fastjson.JSON
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.FileFolderItem
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.NetRequestEncryptedPostBlock
import com.soltetec.diskpanda.utils.NetRequestGetBlock
import com.soltetec.diskpanda.utils.NetRequestLargePostBlock
import com.soltetec.diskpanda.utils.getRequestApiDeferred
import com.soltetec.diskpanda.utils.netRequestApiDeferred
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.greenrobot.eventbus.EventBus
import java.net.URLEncoder

public suspend fun CoroutineScope.createDirectory(item: FileFolderItem, name: String) {
  // The target folder id comes from CommonUtils.getRealFid over fid and fid_org, and missing share
  // fields become empty strings rather than null.
  val currentFolderId: String = CommonUtils.getRealFid(item.file.fid, item.file.fid_org)
  val sharedFid: String = item.shareFid ?: ""
  val sharedUid: String = item.fromUid ?: ""
  val producedRequestParam =
      Api.createDir(currentFolderId,name,sharedFid, sharedUid)
  producedRequestParam.put("env", "release")
  // lang and uid are only filled in when Api.createDir did not already set them, while every other
  // field below overwrites any existing value.
  if (!producedRequestParam.containsKey("lang")) {
    producedRequestParam.put("lang", MyApplication.getDeviceLang())
  }
  producedRequestParam.put("app_version", "12.4")
  producedRequestParam.put("platform", "android")
  producedRequestParam.put("appid", "YOUR_APP_ID")
  producedRequestParam.put("channel", "internationalWeb")
  producedRequestParam.put("open_udid", CommonUtils.getUniqueId())
  producedRequestParam.put("timezone", UserDataHelper.getInstance().getTimezone())
  val curTimestamp: Long = System.currentTimeMillis()
  // the request stays valid for 12 hours
  producedRequestParam.put("expired_date", (curTimestamp / 1000 + 43200).toString())
  if (!producedRequestParam.containsKey("uid")) {
    producedRequestParam.put("uid", UserDataHelper.getInstance().getUid())
  }
  val baseUrl: String = API.BASE_URL
  val async: Deferred<BaseResponse<*>> = if (baseUrl.startsWith("http://fileapi.example")) {
    val encodeUrl = producedRequestParam
    val encodeStr: String = JSON.toJSONString(encodeUrl)
    val encodeKeys = CipherKeys.getCiperKeys("febbox")
    val encodedBodyStr: String = HttpUtils.encodeBody(encodeStr, encodeKeys)
    val ennetBuilder: NetRequestEncryptedPostBlock = NetRequestEncryptedPostBlock(null, null, "", encodedBodyStr)
    async(Dispatchers.IO + SupervisorJob()) { netRequestApiDeferred<Any>(baseUrl, null, ennetBuilder) }
  } else {
    val processBaseUrlBuilder: StringBuilder = StringBuilder()
    for (entry: Map.Entry<String, Any?> in producedRequestParam.entries) {
      val key: String = entry.key
      val urlValue: Any? = entry.value
      if (urlValue != null) {
        val temp: String = if (urlValue is List<*>) {
          JSON.toJSONString(urlValue)
        } else if (urlValue is Array<*>) {
          JSON.toJSONString(urlValue)
        } else {
          urlValue.toString()
        }
        // An empty builder marks the first pair, which gets "?", and later pairs get "&". Null
        // values are skipped, lists and arrays become JSON text, and only values are URL-encoded,
        // so env=release and lang=en give "?env=release&lang=en".
        if (processBaseUrlBuilder.toString().length == 0) {
          processBaseUrlBuilder.append("?").append(key).append("=")
          processBaseUrlBuilder.append(URLEncoder.encode(temp, "utf-8"))
        } else {
          processBaseUrlBuilder.append("&").append(key).append("=")
          processBaseUrlBuilder.append(URLEncoder.encode(temp, "utf-8"))
        }
      }
    }
    val url: String = API.BASE_URL + processBaseUrlBuilder
    val size: Int = url.toByteArray(Charsets.UTF_8).size
    // 7340032 is 7 × 1024 × 1024. The check counts the UTF-8 bytes of the full URL, so a URL at or
    // above that size goes to NetRequestLargePostBlock instead of a GET.
    if (size < 7340032) {
      val noCachennetBuilder: NetRequestGetBlock =
          NetRequestGetBlock(null, null, "")
      async(Dispatchers.IO + SupervisorJob()) { getRequestApiDeferred<Any>(url, null, noCachennetBuilder) }
    } else {
      val smartennetBuilder: NetRequestLargePostBlock =
          NetRequestLargePostBlock(null, null, "")
      async(Dispatchers.IO + SupervisorJob()) { netRequestApiDeferred<Any>(url, null, smartennetBuilder) }
    }
  }
  // await rethrows any exception from the request, and in that case the toast and the refresh
  // event below are skipped.
  val baseResponse: BaseResponse<*> = async.await()
  baseResponse.getData()
  ToastUtils.showShort("Create successfully")
  RouteBuilder.postRefresh(EventBus.getDefault())
}
