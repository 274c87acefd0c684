package com.soltetec.diskpanda.compose.ui.music

import com.alibaba.fastjson.JSON
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

private suspend fun CoroutineScope.doRequest(
	map: HashMap<String, Any?>, cacheMode: CacheMode?, cacheKey: String?
): Any? {
	// The cache key is built from the caller's params as given, before the common fields below are
	// added. With neither a cache mode nor a key, it stays empty.
	val paramMd5 = when {
		cacheMode != null && cacheKey == null -> GSON.toJson(map)
		cacheKey != null -> cacheKey
		else -> ""
	}
	map["env"] = "release"
	if (!map.containsKey("lang")) map["lang"] = MyApplication.deviceLang
	map["app_version"] = "12.4"
	map["platform"] = "android"
	map["open_udid"] = buildOpenUdid(map, "appid", "com.example.app", "channel", "internationalWeb")
	if (!map.putIfNotExpired("expired_date", "uid", UserDataHelper.getTimezone(map, "timezone") / 1000 + 43200))
		UserDataHelper.removeUid(map, "uid")
	return if (API.BASE_URL.startsWith("http://api.filecloud.example")) {
		val data = HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
		// The fresh SupervisorJob detaches this call from the scope's Job, so cancelling the scope
		// does not stop it. Its failure surfaces only at await.
		NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
			postRequest<BaseResponse<Any>>(API.BASE_URL, block = PostParamsBlock(cacheMode, cacheKey, paramMd5, data))
		}).await().data
	} else {
		//未使用后端的加密算法，因此走常规流程
		val query = buildString {
			// Null values are skipped, and lists or arrays are sent as JSON. For example, a=1 and
			// b=["x"] give "?a=1&b=%5B%22x%22%5D", in HashMap order.
			map.forEach {
				if (it.value != null) {
					val value = if (it.value is List<*> || it.value is Array<*>) JSON.toJSONString(it.value) else it.value.toString()
					if (isEmpty()) {
						append("?", it.key, "=", URLEncoder.encode(value, "utf-8"))
					} else {
						append("&", it.key, "=", URLEncoder.encode(value, "utf-8"))
					}
				}
			}
		}.let {
			API.BASE_URL.appendQuery(it)
		}
		// URLs of 7 MB or more are sent as POST instead of GET
		if (query.toByteArray().size < 7340032) {
			NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
				getRequest<BaseResponse<Any>>(query, block = GetParamsBlock(cacheMode, cacheKey, paramMd5))
			}).await().data
		} else {
			NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
				postRequest<BaseResponse<Any>>(query, block = PostBlock(cacheMode, cacheKey, paramMd5))
			}).await().data
		}
	}
}
