/*
 * Runs a GET request as a suspend function over a coroutine scope and returns the body as
 * BaseResponse<List<TheaterHomeData>>. The request is created from the scope, given its path and
 * method, then grouped and tagged from the scope's context. The caller's optional block runs next,
 * followed by the global interceptor, so the interceptor sees what the block set. The request is
 * then built and executed, and the converter attached to the response's request parses the body
 * into the typed result.
 */
package com.soltetec.diskpanda.compose.data.repository.theater

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.compose.model.TheaterHomeData
import com.soltetec.diskpanda.model.BaseResponse
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

class GetHomeDataCall(
    private val path: String,
    private val tag: Any?,
    private val block: ((UrlRequest) -> Unit)?
) : suspend (CoroutineScope) -> BaseResponse<List<TheaterHomeData>> {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(p1: CoroutineScope): BaseResponse<List<TheaterHomeData>> {
        val request = RequestCallHelpers.newGetRequest(p1)
        request.setPath(path)
        request.method = Method.GET
        RequestCallHelpers.setGroupAndTag(p1.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        if (block != null) {
            // Caller settings such as cache mode, key or params go here, before the interceptor
            // and before the request is built.
            block.invoke(request)
        }
        NetConfig.requestInterceptor?.interceptor(request)
        val companion = KTypeProjection.Companion
        RouteBuilder.registerTypes(
            TheaterHomeData::class.java, companion, List::class.java, BaseResponse::class.java,
            request.okHttpRequest
        )
        // buildRequest runs only now, so every earlier change from the block and the interceptor
        // is in the sent request.
        val response = RequestCallHelpers.execute(request, request.buildRequest())
        try {
            // convert the response body into the expected response type
            val converter = response.request.converter()
            val result = converter.onConvert<BaseResponse<List<TheaterHomeData>>>(
                typeOf<BaseResponse<List<TheaterHomeData>>>().javaType, response
            )
            // The cast only restores the static type; onConvert already had the target type.
            return result as BaseResponse<List<TheaterHomeData>>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }

}
