package com.soltetec.diskpanda.compose.ui.media

import androidx.media3.common.util.c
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
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun CoroutineScope.getRequest(
    url: String,
    tag: Any?,
    noinline block: ((UrlRequest) -> Unit)?
): BaseResponse<HashMap<String, Int>> {
    val request = UrlRequest()
    request.setPath(url)
    request.method = Method.GET
    c.B(this.coroutineContext, CoroutineExceptionHandler, request, tag)
    // The block runs before the global interceptor, so the interceptor sees the cache settings.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The target type must be set before buildRequest so the converter knows what to produce.
    request.okHttpRequest.setKType(typeOf<BaseResponse<HashMap<String, Int>>>())

    val response = c.r(request, request.buildRequest())
    return try {
        response.request.converter().onConvert(typeOf<BaseResponse<HashMap<String, Int>>>()
            .javaType, response) as BaseResponse<HashMap<String, Int>>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is wrapped with the response, so callers see a
        // ConvertException.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
