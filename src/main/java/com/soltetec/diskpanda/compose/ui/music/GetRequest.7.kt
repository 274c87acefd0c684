package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@PublishedApi
@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun <reified R> CoroutineScope.getRequest(
	path: String,
	tag: Any? = null,
	noinline block: (UrlRequest.() -> Unit)? = null
): R {
	val request = newUrlRequest(this).apply {
		setPath(path)
		method = Method.GET
		error(coroutineContext, CoroutineExceptionHandler, tag)
	}.also {
		// Caller settings are applied first, and the global request interceptor runs last and sees
		// them.
		block?.invoke(it)
		NetConfig.requestInterceptor?.interceptor(it)
	}
	val response = request.executeCall(request.buildTypedCall(request.okHttpRequest, typeOf<R>()))
	try {
		return response.request.converter().onConvert<R>(typeOf<R>().javaType, response) as R
	} catch (e: CancellationException) {
		throw e
	} catch (e: NetException) {
		throw e
	} catch (e: Throwable) {
		throw ConvertException(response, "An unexpected error occurred in the converter", e)
	}
}
