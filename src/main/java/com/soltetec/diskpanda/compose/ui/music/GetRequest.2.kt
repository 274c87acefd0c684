package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import java.util.HashMap
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
private suspend fun CoroutineScope.getRequest(
	path: String, tag: Any? = null, block: (UrlRequest.() -> Unit)? = null
): BaseResponse<HashMap<String, String>> {
	val request = androidx.media3.common.util.c.e(this)
	request.setPath(path)
	request.method = Method.GET
	com.drake.net.a_2.w(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
	// The caller's block runs after path, method and tag are set, so it can change them.
	block?.invoke(request)
	// The global interceptor runs last, so it sees the final configured request.
	NetConfig.requestInterceptor?.interceptor(request)
	// 这里存入期望的返回类型
	request.okHttpRequest.setKType(typeOf<BaseResponse<HashMap<String, String>>>())
	// 这里是执行请求
	val response = androidx.media3.common.util.c.s(request, request.buildRequest())
	try {
		// 这里获取请求的转换器，按期望类型进行结果转换
		val convert = response.request.converter()
			.onConvert<BaseResponse<HashMap<String, String>>>(typeOf<BaseResponse<HashMap<String, String>>>().javaType,
				response)
		// A null conversion result is reported as a failed cast instead of being returned.
		if (convert == null) {
			throw NullPointerException("null cannot be cast to non-null type " + BaseResponse::class.java.typeName + "<T>")
		} else {
			return convert
		}
	} catch (throwable: Throwable) {
		// Cancellation is rethrown unchanged so that structured cancellation keeps working.
		if (throwable is CancellationException) {
			throw throwable
		} else if (throwable is NetException) {
			throw throwable
		} else
			throw ConvertException(
				response, "An unexpected error occurred in the converter", throwable
			)
	}
}
