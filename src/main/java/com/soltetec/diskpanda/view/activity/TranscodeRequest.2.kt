package com.soltetec.diskpanda.view.activity

import com.alibaba.fastjson.JSON
import com.drake.net.NetConfig
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.PostCacheDataBlock
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

@OptIn(ExperimentalStdlibApi::class)
suspend fun transcodeRequest(
	scope: CoroutineScope,
	params: HashMap<String, Any?>,
	cacheMode: CacheMode?,
	cacheKey: String?
): Any? {
	// Computed before the fixed fields below are added, so the default cache key depends only on
	// the caller's params. It is an empty string when neither a cache mode nor a key is given.
	val cacheDataKey = cacheKey ?: if (cacheMode != null) GSON.toJson(params) else ""
	// Writes into the caller's map, so the caller sees these fields after the call.
	params["env"] = "release"
	// A language passed in by the caller takes precedence over the device language.
	if (!params.containsKey("lang")) {
		params["lang"] = MyApplication.deviceLang
	}

	// These fixed values always overwrite any caller-supplied values for the same keys.
	params["app_version"] = "12.4"
	params["platform"] = "android"
	params["open_udid"] = com.drake.net.a_2.l(
		params,
		"appid",
		"com.example.app",
		"channel",
		"internationalWeb"
	)
	if (!com.drake.net.a_2.y(
			"expired_date",
			"uid",
			com.drake.net.a_2.d(UserDataHelper.Companion, params, "timezone") / 1000 + 12 * 60 * 60,
			params
		)
	) {
		com.drake.net.a_2.u(UserDataHelper.Companion, params, "uid")
	}

	val formatUrl = API.BASE_URL

	return NetDeferred(
		if (formatUrl.startsWith("http://service.example")) {
			val postbody = HttpUtils.encodeBody(
				JSON.toJSONString(params),
				CipherKeys.getCiperKeys("febbox")
			)

			// Passing a SupervisorJob makes it the parent instead of the scope's job, so a failed
			// request does not cancel the scope's other coroutines.
			scope.async(Dispatchers.IO + SupervisorJob()) {
				Post<BaseResponse<Any>>(formatUrl, null, PostCacheDataBlock(cacheMode, cacheKey, cacheDataKey, postbody)).await()
			}
		} else {
			val strUrl = buildString {
				params.forEach {
					val value = it.value
					// Null values are dropped from the query, and lists or arrays are sent as
					// JSON. For example, a=1 and b=[2] give "?a=1&b=%5B2%5D", with pair order
					// following the HashMap's iteration order.
					if (value != null) {
						val encodeValue = when (value) {
							is List<*>, is Array<*> -> JSON.toJSONString(value)
							else -> value.toString()
						}
						if (isEmpty()) {
							androidx.compose.ui.focus.a_2.A(this, "?", it.key, "=")
							append(URLEncoder.encode(encodeValue, "utf-8"))
						} else {
							androidx.compose.ui.focus.a_2.A(this, "&", it.key, "=")
							append(URLEncoder.encode(encodeValue, "utf-8"))
						}
					}

				}
			}
			val url = API.BASE_URL + strUrl
			val encodedUrl = url.toByteArray()
			// Fall back to POST when the query string gets too large
			if (encodedUrl.size < 1024 * 1024 * 7) {
				scope.async(Dispatchers.IO + SupervisorJob()) {
					androidx.media3.common.util.c.e(this).run {
						this.path = url
						this.method = Method.GET
						com.drake.net.a_2.w(this@async.coroutineContext, CoroutineExceptionHandler.Key, this, null)

						(if (cacheMode != null) {
							{
								this.cacheMode = cacheMode
								this.cacheKey = cacheKey ?: cacheDataKey
							}
						} else {
							null
						})?.invoke()

						// Runs after path, method and cache settings are set, so the interceptor
						// sees them.
						NetConfig.requestInterceptor?.interceptor(this)

						val response = androidx.media3.common.util.c.s(
							this,
							com.drake.net.a_2.p(
								Any::class.java,
								KTypeProjection.Companion,
								BaseResponse::class.java,
								okHttpRequest,
								this
							)
						)
						// Cancellation and network errors pass through unchanged. Any other
						// converter failure is wrapped with the response attached.
						try {
							response.request.converter()
								.onConvert(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
						} catch (e: CancellationException) {
							throw e
						} catch (e: NetException) {
							throw e
						} catch (e: Throwable) {
							throw ConvertException(response, "An unexpected error occurred in the converter", e)
						}
					}

				}
			} else {
				scope.async(Dispatchers.IO + SupervisorJob()) {
					androidx.media3.common.util.c.d(this).run {
						this.path = url
						this.method = Method.POST
						androidx.media3.common.util.c.B(
							this@async.coroutineContext,
							CoroutineExceptionHandler.Key,
							this,
							null
						)

						(if (cacheMode != null) {
							{
								this.cacheMode = cacheMode
								this.cacheKey = cacheKey ?: cacheDataKey
							}
						} else {
							null
						})?.invoke()

						NetConfig.requestInterceptor?.interceptor(this)

						val response = androidx.media3.common.util.c.r(
							this,
							com.drake.net.a_2.o(
								Any::class.java,
								KTypeProjection.Companion,
								BaseResponse::class.java,
								okHttpRequest,
								this
							)
						)
						try {
							response.request.converter()
								.onConvert(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
						} catch (e: CancellationException) {
							throw e
						} catch (e: NetException) {
							throw e
						} catch (e: Throwable) {
							throw ConvertException(response, "An unexpected error occurred in the converter", e)
						}
					}

				}
			}
		}
	).await().data
}
