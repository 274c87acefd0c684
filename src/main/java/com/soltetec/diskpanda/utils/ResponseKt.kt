/*
 * Runs Retrofit calls that return raw JSON text, parses the body with fastjson into a response
 * envelope and reduces the outcome to data or an ApiException. dealRequest and dealRequestList
 * execute the call synchronously and catch every Exception, so they report failures only through
 * their return value. requestApi and requestApiList launch on the main dispatcher, run those
 * helpers on the IO dispatcher, and invoke the DSL callbacks in a fixed order: start, loading
 * shown, success or failure, loading hidden, complete. Cancelling the launched coroutine also
 * cancels the Retrofit call and clears the DSL.
 */
@file:JvmName("ResponseKt")
@file:OptIn(InternalCoroutinesApi::class)
package com.soltetec.diskpanda.utils

import com.alibaba.fastjson.JSON
import com.soltetec.diskpanda.http.ApiException
import com.soltetec.diskpanda.http.ServerException
import com.soltetec.diskpanda.model.BaseNestedListResponse
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.core.network.util.RetrofitCoroutineDSL
import com.soltetec.diskpanda.core.network.util.RetrofitCoroutineListDSL
import com.soltetec.diskpanda.utils.tool.RxUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response

/**
 * Returns (data, error, envelope). Envelope code 1 means success, and data may still be null then.
 * Any other code yields an ApiException wrapping a ServerException with that code and msg, plus
 * the parsed envelope so callers can read it. A non-2xx HTTP status, or an exception from
 * executing or parsing, goes through ApiException.handleException with a null envelope.
 */
fun <T> dealRequest(
    clazz: Class<T>,
    call: Call<String>
): Triple<T?, ApiException?, BaseResponse<T>?> {
    try {
        // execute() blocks the calling thread, which is why the callers below run this on
        // Dispatchers.IO.
        val retrofitResponse: Response<String> = call.execute()
        if (retrofitResponse.isSuccessful) {
            val response: BaseResponse<T> = JSON.parseObject<BaseResponse<T>>(
                retrofitResponse.body().toString(),
                RxUtils.buildType(BaseResponse::class.java, clazz)
            )
            return if (response.code == 1)
                Triple(response.data, null, null)
            else
                Triple(
                    null,
                    ApiException(ServerException(response.code, response.msg), response.code),
                    response
                )
        } else {
            return Triple(null, ApiException.handleException(retrofit2.HttpException(retrofitResponse)), null)
        }
    } catch (e: Exception) {
        return Triple(null, ApiException.handleException(e), null)
    }
}

/**
 * With listName set, the envelope's data is read as a map whose listName entry holds a JSON array
 * string, which is parsed into clazz items. Without listName, data is parsed directly as a list of
 * clazz.
 */
fun <T> dealRequestList(
    clazz: Class<T>,
    call: Call<String>,
    listName: String? = null
): Pair<ArrayList<T>?, ApiException?> {
    try {
        val retrofitResponse: Response<String> = call.execute()
        if (retrofitResponse.isSuccessful) {
            // Typed as the shared envelope type so that code and msg can be read from both shapes.
            var response: com.soltetec.diskpanda.model.Response
            if (listName != null)
                response = JSON.parseObject<BaseNestedListResponse<T>>(
                    retrofitResponse.body().toString(),
                    RxUtils.buildType(BaseNestedListResponse::class.java, clazz)
                )!!
            else
                response = JSON.parseObject<BaseResponse<ArrayList<T>>>(
                    retrofitResponse.body().toString(),
                    RxUtils.buildType(BaseResponse::class.java, ArrayList::class.java, clazz)
                )!!
            return if (response.code == 1) {
                if (listName != null)
                    Pair(
                        JSON.parseArray(
                            (response as BaseNestedListResponse<T>).data[listName] as String?,
                            clazz
                        )?.let { ArrayList<T>(it) }, null
                    )
                else
                    Pair((response as BaseResponse<ArrayList<T>>).data, null)
            } else
                Pair(null, ApiException(ServerException(response.code, response.msg), response.code))
        } else {
            return Pair(null, ApiException.handleException(HttpException(retrofitResponse)))
        }
    } catch (e: Exception) {
        return Pair(null, ApiException.handleException(e))
    }
}

fun <T> CoroutineScope.requestApi(
    clazz: Class<T>,
    dsl: RetrofitCoroutineDSL<T>.() -> Unit
) {
    // Runs on Main so the callbacks can touch UI state directly.
    launch(Dispatchers.Main) {
        val retrofitDsl = RetrofitCoroutineDSL<T>().apply(dsl)
        retrofitDsl.getOnStart()?.invoke()
        retrofitDsl.loadingView?.showLoadingView()
        // With no api set, the coroutine ends here, so onStart and showLoadingView are the only
        // callbacks that ran.
        var call = retrofitDsl.api ?: return@launch
        val deferred = async(Dispatchers.IO) {
            dealRequest(clazz, call)
        }
        // onCancelling = true fires the handler as soon as cancellation starts. Cancelling the
        // Call then unblocks execute() on the IO thread instead of waiting for it to finish.
        deferred.invokeOnCompletion(onCancelling = true) {
            if (deferred.isCancelled) {
                call.cancel()
                retrofitDsl.clean()
            }
        }

        // If the request coroutine was cancelled, await throws, so none of the callbacks below
        // run.
        val (data, error, serviceError) = deferred.await()
        when {
            // Failure is checked first. onServiceFail also runs only for envelope-code errors,
            // since only those carry the envelope. For example, code 0 leads to onFail, then
            // onServiceFail.
            error != null -> {
                retrofitDsl.getOnFail()?.invoke(error)
                serviceError?.let {
                    retrofitDsl.getOnServiceFail()?.invoke(serviceError)
                }
            }
            // When the call succeeds with null data, the else branch builds a T through its no-arg
            // constructor instead. If that reflection fails, onSuccess is skipped.
            data != null -> retrofitDsl.getOnSuccess()?.invoke(data)
            else -> runCatching { clazz.newInstance() }.getOrNull()?.let { retrofitDsl.getOnSuccess()?.invoke(it) }
        }
        retrofitDsl.loadingView?.hideLoadingView()
        retrofitDsl.getOnComplete()?.invoke()
    }
}

/**
 * The same request for callers that name T only as a type argument: scope.requestApi<T> { }.
 */
@JvmName("requestApiOf")
inline fun <reified T> CoroutineScope.requestApi(noinline dsl: RetrofitCoroutineDSL<T>.() -> Unit) =
    requestApi(T::class.java, dsl)


fun <T> CoroutineScope.requestApiList(
    clazz: Class<T>,
    listName: String? = null,
    dsl: (RetrofitCoroutineListDSL<T>).() -> Unit
): Job {
    // Returns the Job so callers can cancel the request.
    return launch(Dispatchers.Main) {
        val retrofitDsl = RetrofitCoroutineListDSL<T>().apply(dsl)
        retrofitDsl.getOnStart()?.invoke()
        retrofitDsl.loadingView?.showLoadingView()
        val call = retrofitDsl.api ?: return@launch
        val deferred = async(Dispatchers.IO) {
            dealRequestList(clazz, call, listName)
        }
        deferred.invokeOnCompletion(onCancelling = true) {
            if (deferred.isCancelled) {
                call.cancel()
                retrofitDsl.clean()
            }
        }

        val (data, error) = deferred.await()
        when {
            error != null -> retrofitDsl.getOnFail()?.invoke(error)
            data != null -> retrofitDsl.getOnSuccess()?.invoke(data)
            else -> retrofitDsl.getOnSuccess()?.invoke(arrayListOf())
        }
        retrofitDsl.loadingView?.hideLoadingView()
        retrofitDsl.getOnComplete()?.invoke()
    }
}

/**
 * Untyped variant: data is parsed as Any, and a success with null data reports an empty string to
 * onSuccess.
 */
fun CoroutineScope.requestApi(
    dsl: RetrofitCoroutineDSL<Any>.() -> Unit
) {
    launch(Dispatchers.Main) {
        val retrofitDsl = RetrofitCoroutineDSL<Any>().apply(dsl)
        retrofitDsl.getOnStart()?.invoke()
        retrofitDsl.loadingView?.showLoadingView()
        var call = retrofitDsl.api ?: return@launch
        val deferred = async(Dispatchers.IO) {
            dealRequest(Any::class.java, call)
        }
        deferred.invokeOnCompletion(onCancelling = true) {
            if (deferred.isCancelled) {
                call.cancel()
                retrofitDsl.clean()
            }
        }

        val (data, error, serviceError) = deferred.await()
        when {
            error != null -> {
                retrofitDsl.getOnFail()?.invoke(error)
                serviceError?.let {
                    retrofitDsl.getOnServiceFail()?.invoke(serviceError)
                }
            }
            data != null -> retrofitDsl.getOnSuccess()?.invoke(data)
            else -> retrofitDsl.getOnSuccess()?.invoke("")
        }
        retrofitDsl.loadingView?.hideLoadingView()
        retrofitDsl.getOnComplete()?.invoke()
    }
}

/**
 * The same requests in the form that takes the scope as first argument:
 * requestApi(scope, T::class.java) { }, requestApi(scope) { }, requestApiList(scope, T::class.java, name) { }.
 */
@JvmName("requestApiIn")
fun <T> requestApi(scope: CoroutineScope, clazz: Class<T>, dsl: RetrofitCoroutineDSL<T>.() -> Unit) =
    scope.requestApi(clazz, dsl)

/**
 * This shares its JVM name with the previous function, which stays legal because the parameter
 * lists differ.
 */
@JvmName("requestApiIn")
fun requestApi(scope: CoroutineScope, dsl: RetrofitCoroutineDSL<Any>.() -> Unit) = scope.requestApi(dsl)

@JvmName("requestApiListIn")
fun <T> requestApiList(
    scope: CoroutineScope,
    clazz: Class<T>,
    listName: String? = null,
    dsl: RetrofitCoroutineListDSL<T>.() -> Unit
): Job = scope.requestApiList(clazz, listName, dsl)
