/*
 * Sends one POST to a caller-given path and converts the reply into
 * BaseResponse<List<TheaterHomeData>>. The class is itself a suspend function of a CoroutineScope,
 * so it can be passed wherever such a block is expected and invoked with the scope. Each invoke
 * builds a new request, applies the optional block and then the global interceptor, registers the
 * response types, executes, and hands the response to the request's converter.
 */
package com.soltetec.diskpanda.compose.data.repository.theater

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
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

class LargePostHomeDataCall(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?
) : suspend (CoroutineScope) -> BaseResponse<List<TheaterHomeData>> {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(p1: CoroutineScope): BaseResponse<List<TheaterHomeData>> {
        val request = RequestCallHelpers.newPostRequest(p1)
        request.setPath(path)
        request.method = Method.POST
        // Passes the scope's coroutine context, the exception handler key and the tag to the
        // request before the caller's block runs.
        RequestCallHelpers.setGroupAndTag(p1.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        if (block != null){
            block.invoke(request)
        }
        // The global interceptor runs after the block, so it sees whatever the caller configured.
        NetConfig.requestInterceptor?.interceptor(request)
        val companion = KTypeProjection.Companion
        // Registers the element, list and wrapper classes with the request before it is built and
        // executed.
        RouteBuilder.registerTypes(
            TheaterHomeData::class.java, companion, List::class.java, BaseResponse::class.java,
            request.okHttpRequest
        )
        val response = RequestCallHelpers.execute(request, request.buildRequest())
        try {
            // convert the response body into the expected response type
            val converter = response.request.converter()
            val result = converter.onConvert<BaseResponse<List<TheaterHomeData>>>(
                typeOf<BaseResponse<List<TheaterHomeData>>>().javaType, response
            )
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
