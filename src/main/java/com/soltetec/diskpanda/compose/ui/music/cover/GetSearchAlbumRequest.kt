/*
 * Runs a suspending GET to path and returns the body parsed as BaseResponse<JsonObject>. The
 * request is created from the caller's scope and tagged with that scope's context. Next the
 * optional block runs, for example a GetCacheBlock, and then the global interceptor. After that a
 * typed call is built, executed and converted.
 */
package com.soltetec.diskpanda.compose.ui.music.cover

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

class GetSearchAlbumRequest(
    private val path: String,
    private val tag: Any?,
    private val block: ((UrlRequest) -> Unit)?
) {
    suspend operator fun invoke(scope: CoroutineScope): BaseResponse<JsonObject> {
        val params: UrlRequest = RequestCallHelpers.newGetRequest(scope)
        params.path = path
        params.method = Method.GET
        // Ties the request to the coroutine context and tag, so it can be grouped and found by
        // them.
        RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, params, tag)
        block?.run { this(params) }
        // The interceptor runs after block, so it sees the path, cache settings and parameters
        // that block applied.
        NetConfig.requestInterceptor?.interceptor(params)
        val java = BaseResponse::class.java
        val okHttpRequest = params.okHttpRequest
        val call = RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection, java,
            okHttpRequest, params
        )
        val response = RequestCallHelpers.execute(params, call)
        try {
            // The converter attached to the request produces the result. The unchecked cast
            // assumes it really returns BaseResponse<JsonObject>.
            val data = response.request.converter().onConvert(
                typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
            return data
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
