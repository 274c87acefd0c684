/*
 * Builds, sends and decodes a POST body request in a coroutine scope, returning BaseResponse<Any>.
 * The caller's block (for example PostCacheBlock or PostDataBlock) fills in cache settings and
 * parameters. Conversion errors other than cancellation and NetException are wrapped in
 * ConvertException.
 */
package com.soltetec.diskpanda.compose.ui.account.clean

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import okhttp3.Response

/**
 * POST 请求
 */
internal class PostRequestCall(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?,
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): BaseResponse<Any> {
        val request = RequestCallHelpers.newPostRequest(scope)
        request.path = path
        request.method = Method.POST
        // Group and tag are set before the block runs, so the block and the interceptor see them
        // already in place.
        RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        block?.invoke(request)
        // The interceptor runs after the block, so it can still change anything the block set.
        NetConfig.requestInterceptor?.interceptor(request)

        // Execution comes last, after every adjustment to the request has been made.
        val response: Response = RequestCallHelpers.execute(
            request,
            RequestParamHelpers.buildTypedRequest(
                Any::class.java,
                KTypeProjection.Companion,
                BaseResponse::class.java,
                request.okHttpRequest,
                request
            )
        )
        // 使用请求绑定的转换器解析响应
        try {
            // The converter bound to the request decodes the body. The cast only checks the raw
            // type because of erasure.
            return response.request.converter()
                .onConvert<Any>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
        } catch (e: CancellationException) {
            // Rethrown so the coroutine's cancellation is not mistaken for a conversion failure.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
