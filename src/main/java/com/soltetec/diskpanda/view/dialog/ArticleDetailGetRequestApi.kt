/*
 * Performs a blocking GET on the IO dispatcher and converts the response into BaseResponse<T> for
 * the reified T. Setup runs in a fixed order: path, method, group, tag, the caller's block, then
 * the global interceptor, so the interceptor sees whatever the block changed.
 */
package com.soltetec.diskpanda.view.dialog

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T> ArticleDetailDialog.getRequestApi(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): BaseResponse<T> = withContext(Dispatchers.IO) {
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    // Groups the request by the caller's CoroutineExceptionHandler, or by null when the context
    // has none.
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<BaseResponse<T>>())
    // The call runs outside the try, so its failures propagate as thrown instead of being wrapped.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        response.request.converter()
            .onConvert<BaseResponse<T>>(typeOf<BaseResponse<T>>().javaType, response) as BaseResponse<T>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is wrapped in a ConvertException with the response attached.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
