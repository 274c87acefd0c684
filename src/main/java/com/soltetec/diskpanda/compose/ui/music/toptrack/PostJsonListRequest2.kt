/*
 * Executes a POST request for the given path within a coroutine scope and returns the body parsed
 * as BaseResponse<List<JsonObject>>. The request is derived from the scope and given its path, the
 * POST method, a group and a tag. It is then changed by the optional caller block and after that
 * by the global NetConfig interceptor. The built request is executed, and the converter bound to
 * it turns the response into the result.
 */
package com.soltetec.diskpanda.compose.ui.music.toptrack

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.google.gson.JsonObject
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import okhttp3.Response

class PostJsonListRequest2(private val path: String, private val tag: Any?, private val block: (BodyRequest.() -> Unit)?) {
	// Builds and runs the POST request, converting the body to a list response
	@OptIn(ExperimentalStdlibApi::class)
	suspend fun CoroutineScope.execute(): BaseResponse<List<JsonObject>> {
		val request: BodyRequest = RequestCallHelpers.newPostRequest(this)
		request.setPath(path)
		request.method = Method.POST
		RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
		// A null block leaves the request as set up above; the interceptor runs afterwards, so its
		// changes override the caller's.
		block?.invoke(request)
		val requestInterceptor: RequestInterceptor? = NetConfig.requestInterceptor
		requestInterceptor?.interceptor(request)
		RouteBuilder.getType(JsonObject::class.java, KTypeProjection.Companion, List::class.java, BaseResponse::class.java, request.okHttpRequest)
		val response: Response = RequestCallHelpers.execute(request, request.buildRequest())
		try {
			val converter: NetConverter = response.request.converter()
			// The cast is unchecked: the result type comes from the reified typeOf given to the
			// converter and is not verified here.
			return converter.onConvert<Any>(typeOf<BaseResponse<List<JsonObject>>>().javaType, response) as BaseResponse<List<JsonObject>>
		} catch (e: CancellationException) {
			throw e
		} catch (e: NetException) {
			throw e
		} catch (e: Throwable) {
			throw ConvertException(response, "An unexpected error occurred in the converter", e)
		}
	}
}
