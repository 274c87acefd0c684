/*
 * Sends a POST request for an article detail within a coroutine scope and returns the converted
 * BaseResponse<ArticleDetail>. Setup runs in a fixed order: path and method, group and tag from
 * the scope's context, the caller's optional BodyRequest block, then the global interceptor. This
 * order means anything the block adds, such as body parameters, is in place before interception.
 * The private execute helper does the typed conversion.
 */
package com.soltetec.diskpanda.view.widget

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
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

class PostArticleDetailRequest(
    private val path:String,
    private val tag:Any?,
    private val block:(BodyRequest.()->Unit)?
) {
    suspend operator fun invoke(scope:CoroutineScope):BaseResponse<ArticleDetail>{
        val request = RequestCallHelpers.newPostRequest(scope)
        request.setPath(path)
        request.method = Method.POST
        RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // The block runs after path and method are set, so besides adding parameters it can also
        // override them.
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
        // typeOf<T>() keeps the generic argument because T is reified. A null converter result
        // fails the !! and is wrapped below.
        return response.request.converter().onConvert(typeOf<T>().javaType, response)!!
    } catch (e: Throwable) {
        // CancellationException must propagate so that cancelling the coroutine is not reported as
        // a conversion error.
        if (e is CancellationException) throw e
        if (e is NetException) throw e
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
