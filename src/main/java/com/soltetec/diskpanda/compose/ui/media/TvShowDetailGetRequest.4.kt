package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.NetConfig
import com.drake.net.attachRequestContext
import com.drake.net.createGetCall
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import androidx.media3.common.util.executeGet
import androidx.media3.common.util.newGetRequest
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * Runs a GET on path and converts the reply to BaseResponse. The optional block configures the
 * request first.
 */
class TvShowDetailGetRequest<BodyType>(
    private val path: String,
    private val tag: Any? = null,
    private val block: (UrlRequest.() -> Unit)?
) : suspend (CoroutineScope) -> BaseResponse<BodyType> where BodyType : Any? {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<BodyType> {
        val request = scope.newGetRequest()
        request.setPath(path)
        request.method = Method.GET
        attachRequestContext(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // The caller's block runs before the global interceptor, so the interceptor sees its cache
        // settings. okHttpRequest is read afterwards so it includes both.
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        val okHttpRequest = request.okHttpRequest
        val companion = KTypeProjection.Companion
        val response = executeGet(
            request,
            createGetCall(Any::class.java, companion, BaseResponse::class.java, okHttpRequest, request)
        )

        // Cancellation and NetException pass through unchanged, so cancellation still propagates.
        // Any other converter error is wrapped in ConvertException together with the response.
        return try {
            // Conversion targets BaseResponse<Any>. The cast to BodyType is unchecked, so a wrong
            // type fails only where data is used.
            response.request.converter().onConvert(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<BodyType>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
