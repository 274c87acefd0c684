/*
 * POST counterpart of the article detail GET. It builds a body request from the calling scope and
 * sets its path, method, group and tag. It then applies the caller's block and then the global
 * interceptor, executes the request, and converts the reply to BaseResponse<UserArticleResponse>.
 */
package com.soltetec.diskpanda.compose.ui.search

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.RequestParamHelpers
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.UserArticleResponse
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.postArticleDetailRequest(path:String, tag: Any?, block: ((@JvmSuppressWildcards BodyRequest)-> Unit)?): BaseResponse<UserArticleResponse> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.path = path
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // When the block is null it is skipped, so the interceptor sees only the path, method, group
    // and tag.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    var response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(UserArticleResponse::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request))
    return try {
        // The reply goes to the converter set on the request together with the full parameterized
        // type, so the generic argument is kept.
        response.request.converter().onConvert(
            Reflection.typeOf(BaseResponse::class.java,
                KTypeProjection.invariant(Reflection.typeOf(UserArticleResponse::class.java))).javaType,
            response
        ) as BaseResponse<UserArticleResponse>
    } catch (throwable: Throwable) {
        // Only cancellation and NetException pass through unchanged; any other throwable is
        // wrapped again as a ConvertException with the response attached.
        if (throwable is CancellationException) throw throwable
        if (throwable is NetException) throw throwable
        throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
    }
}
