/*
 * Sends a synchronous POST to the given path and converts the reply to
 * BaseResponse<SubscribeHistoryResponse2>. The request is built, adjusted by the caller's block
 * and by the global interceptor, and tagged with its target type. It is then executed and handed
 * to that request's converter.
 */
package com.soltetec.diskpanda.view.activity

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.SubscribeHistoryResponse2
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

fun CoroutineScope.requestSubscribeHistory(
	path: String,
	tag: Any? = null,
	block: (BodyRequest.() -> Unit)? = null
): BaseResponse<SubscribeHistoryResponse2> {
	// If the scope is already cancelled, this throws at once, so no request is built or sent.
	ensureActive()
	val request = BodyRequest()
	request.setPath(path)
	request.method = Method.POST
	request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
	request.setTag(tag)
	// The caller's block runs before the interceptor, so the interceptor sees the caller's
	// settings.
	block?.invoke(request)
	NetConfig.requestInterceptor?.interceptor(request)
	// The type is attached before building, so the converter can read it back from
	// response.request.
	request.okHttpRequest.setKType(typeOf<BaseResponse<SubscribeHistoryResponse2>>())
	// OkHttp's execute() blocks the calling thread until a response arrives or an IOException is
	// thrown.
	val response = request.okHttpClient.newCall(request.buildRequest()).execute()
	// Converter failures other than cancellation and NetException are wrapped
	try {
		return response.request.converter().onConvert<BaseResponse<SubscribeHistoryResponse2>>(
			typeOf<BaseResponse<SubscribeHistoryResponse2>>().javaType,
			response
		) as BaseResponse<SubscribeHistoryResponse2>
	} catch (e: CancellationException) {
		throw e
	} catch (e: NetException) {
		throw e
	} catch (e: Throwable) {
		throw ConvertException(response, "An unexpected error occurred in the converter", e)
	}
}
