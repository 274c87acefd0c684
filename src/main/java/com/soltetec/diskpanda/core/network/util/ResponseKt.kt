/*
 * Runs Retrofit calls synchronously, parses each body with fastjson into a generic response type,
 * and reduces the outcome to tuples of data, error and, for single objects, the parsed response. A
 * business code of 1 means success; any other code calls onSessionInvalid and yields an
 * ApiException that wraps a ServerException, while transport and parse failures go through
 * ApiException.handleException. The requestApi variants launch on Main and apply the caller's DSL
 * block, then call onStart and show the loading view. They run the blocking work on IO with async
 * and dispatch to onFail, onServiceFail or onSuccess before hiding the loading view and calling
 * onComplete.
 */
package com.soltetec.diskpanda.core.network.util

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.util.ParameterizedTypeImpl
import com.soltetec.diskpanda.core.network.exception.ApiException
import com.soltetec.diskpanda.core.network.exception.ServerException
import com.soltetec.diskpanda.core.network.model.BaseNestedListResponse
import com.soltetec.diskpanda.core.network.model.BaseResponse
import com.soltetec.diskpanda.core.network.model.Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.HttpException
import java.lang.reflect.Type
import java.util.ArrayList

/**
 * 业务 code 不为 1 时以该 code 调用的全局回调。
 */
var onSessionInvalid: ((Int, Any?) -> Unit)? = null

/**
 * Nests the types from right to left: for (BaseResponse, ArrayList, X) the loop first seeds type
 * with X and wraps it as ArrayList<X>, then wraps that as BaseResponse<ArrayList<X>>. With fewer
 * than two types the loop never runs and null is returned.
 */
private fun buildType(vararg types: Type): Type? {
    var type: Type? = null
    if (types.size > 0) {
        for (i in types.size - 1 downTo 1) {
            // Type is null only on the first pass, so the last argument becomes the innermost type
            // argument.
            if (type == null) {
                type = types[i]
            }
            type = ParameterizedTypeImpl(arrayOf(type), null, types[i - 1])
        }
    }
    return type
}

/**
 * 简单get，post请求的泛型为对象的处理
 */
fun <T> dealRequest(clazz: Class<T>, call: Call<*>): Triple<T?, ApiException?, BaseResponse<T>?> {
    //使用try catch 来捕获异常
    try {
        //execute为线程阻塞方法
        val response = call.execute()
        // Only an HTTP 2xx response is parsed; any other status becomes an HttpException below.
        if (response.raw().isSuccessful) {
            //code = 1 ==> 服务端请求成功
            val baseResponseType = buildType(BaseResponse::class.java, clazz)
            // The body's toString() text is parsed again as JSON; a parse failure or a null result
            // fails the cast and lands in the catch block.
            val baseResponse = JSON.parseObject(response.body().toString(), baseResponseType) as BaseResponse<T>
            return if (baseResponse.code == 1) {
                //将解析得到的结果再包裹起来
                Triple(baseResponse.data, null, null)
            } else {
                // The global callback hears every non-1 business code before the error is
                // returned; the parsed response is also returned so callers can read its code and
                // msg.
                onSessionInvalid?.invoke(baseResponse.code, null)
                Triple(null, ApiException(ServerException(baseResponse.code, baseResponse.msg), baseResponse.code), baseResponse)
            }
        } else {
            //服务端数据错误
            return Triple(null, ApiException.handleException(HttpException(response)), null)
        }
    } catch (e: Exception) {
        // Network errors, cancellation of the blocking call and parse errors all end here, with no
        // data and no response.
        return Triple(null, ApiException.handleException(e), null)
    }
}

/**
 * 链表的泛型为对象的处理，listName 用于 data 为对象时取内部数组字段名
 */
fun <T> dealRequestList(clazz: Class<T>, call: Call<*>, listName: String? = null): Pair<List<T>?, ApiException?> {
    try {
        val response = call.execute()
        if (response.raw().isSuccessful) {
            val bodyStr = response.body().toString()
            // A listName means data is an object that holds the array under that key; without it,
            // data is the array itself.
            val baseResponse: Response = if (listName != null) {
                val type = buildType(BaseNestedListResponse::class.java, clazz)
                JSON.parseObject(bodyStr, type) as Response
            } else {
                val type = buildType(BaseResponse::class.java, ArrayList::class.java, clazz)
                JSON.parseObject(bodyStr, type) as Response
            }
            return if (baseResponse.code == 1) {
                val list: List<T>? = if (listName != null)
                    // The value under listName is cast to String and parsed again into a list of
                    // clazz, then copied into an ArrayList.
                    JSON.parseArray((baseResponse as BaseNestedListResponse<*>).data[listName] as String?, clazz)?.let { ArrayList(it) }
                else
                    (baseResponse as BaseResponse<List<T>>).data
                Pair(list, null)
            } else {
                onSessionInvalid?.invoke(baseResponse.code, null)
                Pair(null, ApiException(ServerException(baseResponse.code, baseResponse.msg), baseResponse.code))
            }
        }
        // Reached only when the HTTP status was not successful.
        return Pair(null, ApiException.handleException(HttpException(response)))
    } catch (e: Exception) {
        return Pair(null, ApiException.handleException(e))
    }
}


/**
 * retrofit 请求
 * 参考下面的代码可以，我们可以对着请求的成功、失败、取消、完成等生命周期进行了处理
 */
@OptIn(InternalCoroutinesApi::class)
fun <T> CoroutineScope.requestApi(
    clazz: Class<T>,
    dsl: (RetrofitCoroutineDSL<T>.() -> Unit)
) {
    //请求封装为协程
    val requestActionJob = launch(Dispatchers.Main) {
        //初始化DSL，让其具有的扩展函数
        val dslRequest = RetrofitCoroutineDSL<T>()
        //把扩展函数中的代码块赋值给它，没有赋值之前是不进行任何代码块的调用的
        dsl.invoke(dslRequest)
//         执行请求前调用
        dslRequest.getOnStart()?.invoke()
        // The loading view is shown after onStart, so onStart can still set it.
        val loadingView = dslRequest.loadingView
        if (loadingView != null) loadingView.showLoadingView()

        //取出请求块
        val call = dslRequest.api ?: return@launch

//        //将请求封装为异步网络请求，异步只是相对于网络请求主线程变为异步线程
        val request = async(Dispatchers.IO) {
            // The blocking execute() runs on the IO dispatcher, so the Main thread only waits at
            // await().
            dealRequest(clazz, call)
        }
        //处理取消
        request.invokeOnCompletion(onCancelling = true) {
            //只有这个协程是取消状态的时候才需要取消请求并清理资源
            if (request.isCancelled) {
                // The handler fires when cancellation starts; cancelling the Call aborts the
                // blocked execute(), and clean() runs only on this path.
                call.cancel()
                dslRequest.clean()
            }
        }
//        //拿到请求后进行处理，在上面的代码中我们没有处理请求失败后的结果，但是在await中我们拿到了请求的结果
        val responseBean = request.await()
        // An error takes priority; onServiceFail runs only for business-code errors, because only
        // those carry the parsed response.
        if (responseBean.second != null) {
            dslRequest.getOnFail()?.invoke(responseBean.second!!)
            if (responseBean.third != null) {
                dslRequest.getOnServiceFail()?.invoke(responseBean.third!!)
            }
        } else if (responseBean.first != null) {
            // When the code is 1 but data is null, the fallback below passes a new clazz instance
            // to onSuccess if one can be built; otherwise onSuccess is skipped.
            dslRequest.getOnSuccess()?.invoke(responseBean.first!!)
        } else {
            //尽量保证外部能拿到我们的data数据
            runCatching { clazz.newInstance() }.getOrNull()?.let { dslRequest.getOnSuccess()?.invoke(it) }
        }
        // Hiding the loading view and onComplete run after every outcome handled above, in this
        // order.
        dslRequest.loadingView?.hideLoadingView()
        dslRequest.getOnComplete()?.invoke()
    }
}

/**
 * retrofit 请求
 * 参考下面的代码可以，我们可以对着请求的成功、失败、取消、完成等生命周期进行了处理
 */
@OptIn(InternalCoroutinesApi::class)
fun CoroutineScope.requestApi(
    dsl: (RetrofitCoroutineDSL<Any>.() -> Unit)
) {
    //请求封装为协程
    val requestActionJob = launch(Dispatchers.Main) {
        //初始化DSL，让其具有的扩展函数
        val dslRequest = RetrofitCoroutineDSL<Any>()
        //把扩展函数中的代码块赋值给它，没有赋值之前是不进行任何代码块的调用的
        dsl.invoke(dslRequest)
//         执行请求前调用
        dslRequest.getOnStart()?.invoke()
        val loadingView = dslRequest.loadingView
        if (loadingView != null) loadingView.showLoadingView()

        //取出请求块
        val call = dslRequest.api ?: return@launch

//        //将请求封装为异步网络请求，异步只是相对于网络请求主线程变为异步线程
        val request = async(Dispatchers.IO) {
            // Any is the target class, so data is parsed without a specific model type.
            dealRequest(Any::class.java, call)
        }
        //处理取消
        request.invokeOnCompletion(onCancelling = true) {
            //只有这个协程是取消状态的时候才需要取消请求并清理资源
            if (request.isCancelled) {
                call.cancel()
                dslRequest.clean()
            }
        }
//        //拿到请求后进行处理，在上面的代码中我们没有处理请求失败后的结果，但是在await中我们拿到了请求的结果
        val responseBean = request.await()
        if (responseBean.second != null) {
            dslRequest.getOnFail()?.invoke(responseBean.second!!)
            if (responseBean.third != null) {
                dslRequest.getOnServiceFail()?.invoke(responseBean.third!!)
            }
        } else if (responseBean.first != null) {
            dslRequest.getOnSuccess()?.invoke(responseBean.first!!)
        } else {
            // A successful response with null data still reaches onSuccess, with an empty string
            // in place of data.
            dslRequest.getOnSuccess()?.invoke("")
        }
        dslRequest.loadingView?.hideLoadingView()
        dslRequest.getOnComplete()?.invoke()
    }
}


/**
 * retrofit 请求
 * 参考下面的代码可以，我们可以对着请求的成功、失败、取消、完成等生命周期进行了处理
 */
@OptIn(InternalCoroutinesApi::class)
fun <T> CoroutineScope.requestApiList(
    clazz: Class<T>,
    listName: String? = null,
    dsl: (RetrofitCoroutineListDSL<T>.() -> Unit)
): Job {
    //请求封装为协程
    val requestActionJob = launch(Dispatchers.Main) {
        //初始化DSL，让其具有的扩展函数
        val dslRequest = RetrofitCoroutineListDSL<T>()
        //把扩展函数中的代码块赋值给它，没有赋值之前是不进行任何代码块的调用的
        dsl.invoke(dslRequest)
//         执行请求前调用
        dslRequest.getOnStart()?.invoke()
        // This follows the same order as requestApi: the DSL is applied, then onStart runs, then
        // the loading view is shown.
        val loadingView = dslRequest.loadingView
        if (loadingView != null) loadingView.showLoadingView()

        //取出请求块
        val call = dslRequest.api
            ?: return@launch//如果此时请求为空就返回，这里的return是一个标签返回，只跳出当前的协程
//        //将请求封装为异步网络请求，异步只是相对于网络请求主线程变为异步线程
        val request = async(Dispatchers.IO) {
            dealRequestList(clazz = clazz, call, listName = listName)
        }
        //处理取消
        request.invokeOnCompletion(onCancelling = true) {
            //只有这个协程是取消状态的时候才需要取消请求并清理资源
            if (request.isCancelled) {
                // This is the same cleanup as in requestApi: the Call is cancelled and the DSL is
                // cleaned only when the async job is cancelled.
                call.cancel()
                dslRequest.clean()
            }
        }
//        //拿到请求后进行处理，在上面的代码中我们没有处理请求失败后的结果，但是在await中我们拿到了请求的结果
        val responseBean = request.await()
        if (responseBean.second != null) {
            dslRequest.getOnFail()?.invoke(responseBean.second!!)
        } else if (responseBean.first != null) {
            // With no error, a null list is replaced by an empty ArrayList, so onSuccess receives
            // a list.
            dslRequest.getOnSuccess()?.invoke(responseBean.first!!)
        } else {
            //保证外部一定能拿到我们的data数据
            dslRequest.getOnSuccess()?.invoke(ArrayList())
        }
        dslRequest.loadingView?.hideLoadingView()
        dslRequest.getOnComplete()?.invoke()
    }
    // Cancelling the returned Job cancels the child async, which fires the handler above to cancel
    // the Call.
    return requestActionJob
}
