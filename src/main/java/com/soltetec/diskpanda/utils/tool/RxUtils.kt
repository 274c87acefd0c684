package com.soltetec.diskpanda.utils.tool

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.util.ParameterizedTypeImpl
import com.soltetec.diskpanda.http.ServerException
import com.soltetec.diskpanda.model.BaseResponse
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Type

/**
 * Rx transformers for the JSON replies of the API. A reply is the envelope {code, msg, data};
 * code 1 is success, any other code becomes a [ServerException] with the reply's msg.
 */
object RxUtils {

    private const val SUCCESS_CODE = 1

    /** Subscribes on the IO scheduler and delivers on the main thread. */
    @JvmStatic
    fun <T : Any> rxSchedulerHelper(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /** Disposes the subscription when [owner] is destroyed. */
    @JvmStatic
    fun <T> bindLifecycleOwner(owner: LifecycleOwner): AutoDisposeConverter<T> =
        AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY))

    /** Same as [bindLifecycleOwner]. */
    @JvmStatic
    fun <T> bindLifeCircle(owner: LifecycleOwner): AutoDisposeConverter<T> = bindLifecycleOwner(owner)

    /**
     * Nests the types right to left: (BaseResponse, ArrayList, T) is BaseResponse<ArrayList<T>>.
     * One type is returned as it is.
     */
    @JvmStatic
    fun buildType(vararg types: Type): Type {
        require(types.isNotEmpty()) { "no type" }
        var type: Type = types[types.size - 1]
        for (i in types.size - 2 downTo 0) {
            type = ParameterizedTypeImpl(arrayOf(type), null, types[i])
        }
        return type
    }

    /** The reply's data parsed as [clazz]. A success without data gives an empty [clazz]. */
    @JvmStatic
    fun <T : Any> rxTranslate2Bean(clazz: Class<T>): ObservableTransformer<String, T> = ObservableTransformer { upstream ->
        upstream.map { json ->
            val response = parse<T>(json, buildType(BaseResponse::class.java, clazz))
            checkSuccess(response)
            response.data ?: emptyInstance(clazz, response)
        }
    }

    /** The reply's data parsed as a list of [clazz]; a success without data gives an empty list. */
    @JvmStatic
    fun <T : Any> rxTranslate2List(clazz: Class<T>): ObservableTransformer<String, ArrayList<T>> = ObservableTransformer { upstream ->
        upstream.map { json ->
            val response = parse<ArrayList<T>>(json, buildType(BaseResponse::class.java, ArrayList::class.java, clazz))
            checkSuccess(response)
            response.data ?: ArrayList()
        }
    }

    /** Same as [rxTranslate2List]. */
    @JvmStatic
    fun <T : Any> translateToList(clazz: Class<T>): ObservableTransformer<String, ArrayList<T>> = rxTranslate2List(clazz)

    /** For calls whose reply carries no data: the reply's msg on success. */
    @JvmStatic
    fun rxTranslateMsg(): ObservableTransformer<String, String> = ObservableTransformer { upstream ->
        upstream.map { json ->
            val response = parse<Any>(json, buildType(BaseResponse::class.java, Any::class.java))
            checkSuccess(response)
            response.msg ?: ""
        }
    }

    /** The whole reply with its data parsed as [clazz], whatever its code; the caller checks it. */
    @JvmStatic
    fun <T : Any> rx2ResponseBody(clazz: Class<T>): ObservableTransformer<String, BaseResponse<T>> = ObservableTransformer { upstream ->
        upstream.map { json -> parse<T>(json, buildType(BaseResponse::class.java, clazz)) }
    }

    private fun <T> parse(json: String, type: Type): BaseResponse<T> {
        return JSON.parseObject<BaseResponse<T>>(json, type)
            ?: throw ServerException(-1, "empty response")
    }

    private fun checkSuccess(response: BaseResponse<*>) {
        if (response.code != SUCCESS_CODE) {
            throw ServerException(response.code, response.msg)
        }
    }

    private fun <T : Any> emptyInstance(clazz: Class<T>, response: BaseResponse<*>): T {
        return try {
            clazz.getDeclaredConstructor().newInstance()
        } catch (e: Exception) {
            throw ServerException(response.code, "empty data")
        }
    }
}
