/*
 * Sends a POST to the given URL and converts the reply into a BaseResponse wrapping a JsonObject.
 * Path, method, group and tag are set first, then the caller's block runs, then the global
 * interceptor, which therefore sees the block's changes. The request is then executed and its
 * response passed through the request's converter.
 */
package com.soltetec.diskpanda.compose.data.repository.transfer

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import okhttp3.Response

@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun CoroutineScope.requestFebTransferDetail(
    url: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)?
): BaseResponse<JsonObject> {
    return RequestCallHelpers.newPostRequest(this@requestFebTransferDetail).apply {
        setPath(url)
        method = Method.POST
        RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, this, tag)
    }.apply { block?.invoke(this) }.apply { NetConfig.requestInterceptor?.interceptor(this) }.let(
        fun(req: BodyRequest): Response {
            return RequestCallHelpers.execute(
                req,
                RequestParamHelpers.buildTypedRequest(
                    JsonObject::class.java,
                    KTypeProjection.Companion,
                    BaseResponse::class.java,
                    req.okHttpRequest,
                    req
                )
            )
        }
    ).let(fun(res: Response): BaseResponse<JsonObject> {
        try {
            // The full generic type is passed so the converter builds BaseResponse<JsonObject>
            // rather than a raw BaseResponse.
            val type = typeOf<BaseResponse<JsonObject>>().javaType
            return res.request.converter().onConvert<BaseResponse<JsonObject>>(type, res) as BaseResponse<JsonObject>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(res, "An unexpected error occurred in the converter", e)
        }
    })
}
