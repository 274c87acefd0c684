/*
 * Sends a GET request for an article detail within a coroutine scope and turns the OkHttp response
 * into BaseResponse<ArticleDetail>. invoke configures the request in a fixed order: path and
 * method, group and tag from the scope's context, the caller's optional block, then the global
 * interceptor. Because the interceptor runs last, it sees whatever the block set. The private
 * execute helper then converts the response into the typed result.
 */
package com.soltetec.diskpanda.view.widget

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.ArticleDetail
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import okhttp3.Response

class GetArticleDetailRequest(
    private val path:String,
    private val tag:Any?,
    private val block:(UrlRequest.()->Unit)?
) {
    suspend operator fun invoke(scope:CoroutineScope):BaseResponse<ArticleDetail>{
        val request = RequestCallHelpers.newGetRequest(scope)
        request.setPath(path)
        request.method = Method.GET
        RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        // executes the request and returns its response
        val response: Response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(ArticleDetail::class.java,KTypeProjection.Companion,BaseResponse::class.java, request.okHttpRequest,request))
        return execute(response)
    }
}
@OptIn(ExperimentalStdlibApi::class)
private inline fun <reified T> execute(response: Response):T{
    try {
        // Because T is reified, typeOf keeps the generic argument, so the converter receives
        // BaseResponse<ArticleDetail> rather than a bare BaseResponse. A null result fails the !!
        // and is wrapped in the catch below.
        return response.request.converter().onConvert(typeOf<T>().javaType, response)!!
    } catch (e: Throwable) {
        // Cancellation and NetException pass through unchanged, and only other failures become
        // ConvertException.
        if (e is CancellationException) throw e
        if (e is NetException) throw e
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
