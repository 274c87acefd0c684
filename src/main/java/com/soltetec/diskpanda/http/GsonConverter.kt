/*
 * Converts an HTTP response into the requested type. It first tries the library's default
 * converter, and only when that throws ConvertException does it parse the body itself with a Gson
 * that serializes nulls. A 2xx body whose code is not 1 becomes a ResponseException carrying the
 * server's msg and code. Other statuses map to request-parameter (4xx), server (5xx) or conversion
 * exceptions.
 */
package com.soltetec.diskpanda.http

import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.google.gson.GsonBuilder
import com.soltetec.diskpanda.model.BaseResponse
import java.lang.reflect.Type
import okhttp3.Response

class GsonConverter : NetConverter {

    companion object{
        private val gson = GsonBuilder().serializeNulls().create()
    }

    override fun <R> onConvert(succeed: Type, response: Response): R? {
        return try {
            NetConverter.DEFAULT.onConvert<R>(succeed, response)
        }catch (e : ConvertException){
            val code = response.code
            if (code in 200..299){
                response.body?.string()?.let {
                    try {
                        // The cast assumes succeed describes a BaseResponse type; anything else
                        // throws ClassCastException, which the catch below rewraps as
                        // ConvertException.
                        val result = gson.fromJson<Any>(it,succeed) as BaseResponse<*>
                        return if (result.code != 1)
                            throw ResponseException(response , result.msg, null, result.code)
                        else result as R
                    }catch (e : Exception){
                        throw if (e is ResponseException) (e as Throwable) else (ConvertException(response,e.message?:"") as Throwable)
                    }
                }
                // A 2xx response with no body yields null instead of an exception.
                return null
            }
            if (code in 400..499){
                throw RequestParamsException(response,code.toString())
            }else if (code>=500){
                throw ServerResponseException(response,code.toString())
            }else{
                throw ConvertException(response)
            }
        }
    }

}
