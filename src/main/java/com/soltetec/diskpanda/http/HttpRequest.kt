package com.soltetec.diskpanda.http

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.util.ParameterizedTypeImpl
import com.soltetec.diskpanda.BuildConfig
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.DeviceUtils
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.HttpException

/**
 * One request of the legacy layer: a module and its parameters, posted to [url].
 *
 * At send time the parameters are merged with the common fields into one JSON text, encrypted with
 * [HttpUtils.encodeBody] under the cipher profile of the URL ("read" for [API.READ_URL], "tts" for
 * a URL containing "tts", else "febbox"), and posted as the form fields data, appid (22 for the
 * read and tts profiles, 27 otherwise), platform, version and medium. The reply is {code, msg,
 * data}, where code 1 means success.
 */
class HttpRequest private constructor(
    private val data: HashMap<String, Any?>,
    private val url: String,
    private val lifecycleOwner: LifecycleOwner?,
) {

    /** The module and parameters given so far, without the common fields. */
    @get:JvmName("paramsValue")
    val params: HashMap<String, Any?>
        get() = data

    fun getParams(): HashMap<String, Any?> = data

    /** A null value is left out of the request. */
    fun param(key: String, value: Any?): HttpRequest {
        data[key] = value
        return this
    }

    /** The reply text. */
    fun asRequest(): Observable<String> =
        Http.service.postObservable(url, buildFields()).bindLifecycle()

    fun request(): Call<String> = Http.service.post(url, buildFields())

    /**
     * Sends the request on the calling thread and returns the reply text.
     *
     * @throws HttpException when the HTTP status is not 2xx
     * @throws ServerException when the reply's code is not 1
     */
    fun syncRequest(): String {
        val response = request().execute()
        if (!response.isSuccessful) throw HttpException(response)
        val body = response.body().orEmpty()
        val reply = JSON.parseObject(body, BaseResponse::class.java)
        if (reply == null || reply.code != 1) {
            throw ServerException(reply?.code ?: 0, reply?.msg)
        }
        return body
    }

    /** The reply's data as [clazz]; a code other than 1 ends in [ServerException]. */
    fun <T> asBean(clazz: Class<T>): Observable<T> =
        Http.service.postObservable(url, buildFields())
            .map { body ->
                val type = ParameterizedTypeImpl(arrayOf(clazz), null, BaseResponse::class.java)
                val reply = JSON.parseObject<BaseResponse<T>>(body, type)
                if (reply == null || reply.code != 1) {
                    throw ServerException(reply?.code ?: 0, reply?.msg)
                }
                reply.data
            }
            .bindLifecycle()

    /** The raw reply body, for replies that are not JSON (e.g. an image). */
    fun responseData2(): Observable<ResponseBody> =
        Http.service.postForBody(url, buildFields()).bindLifecycle()

    private fun buildFields(): Map<String, String> {
        val json = JSONObject()
        data.forEach { (key, value) ->
            if (value != null) json[key] = value
        }
        json["expired_date"] = System.currentTimeMillis() / 1000 + 12 * 60 * 60
        json["appid"] = BuildConfig.APPLICATION_ID
        json["app_version"] = BuildConfig.VERSION_NAME
        json["platform"] = "android"
        json["channel"] = BuildConfig.CHANNEL
        json["medium"] = BuildConfig.CHANNEL
        json["lang"] = MyApplication.deviceLang
        json["open_udid"] = DeviceUtils.getAndroidID()
        json["env"] = "release"
        // A uid given by the caller is kept; a missing or blank one is the signed-in user's.
        if (json.getString("uid").isNullOrBlank()) {
            json["uid"] = UserDataHelper.instance.userInfo?.uid_v2 ?: ""
        }
        val profile = when {
            url == API.READ_URL -> "read"
            url.contains("tts") -> "tts"
            else -> "febbox"
        }
        return linkedMapOf(
            "data" to HttpUtils.encodeBody(json.toJSONString(), CipherKeys.getCiperKeys(profile)),
            "appid" to if (profile == "febbox") "27" else "22",
            "platform" to "android",
            "version" to BuildConfig.VERSION_CODE.toString(),
            "medium" to BuildConfig.CHANNEL,
        )
    }

    /** With a lifecycle owner, the request ends (without an error) when the owner is destroyed. */
    private fun <T> Observable<T>.bindLifecycle(): Observable<T> {
        val owner = lifecycleOwner ?: return this
        val destroyed = Observable.create<Unit> { emitter ->
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) emitter.onNext(Unit)
            }
            owner.lifecycle.addObserver(observer)
            emitter.setCancellable {
                AndroidSchedulers.mainThread().scheduleDirect { owner.lifecycle.removeObserver(observer) }
            }
        }.subscribeOn(AndroidSchedulers.mainThread())
        return takeUntil(destroyed)
    }

    companion object {
        /** A request of [module] to [url]; a blank module is left out (e.g. for book URLs). */
        @JvmStatic
        @JvmOverloads
        fun post(module: String, url: String = API.BASE_URL): HttpRequest {
            val data = HashMap<String, Any?>()
            if (module.isNotBlank()) data["module"] = module
            return HttpRequest(data, url, null)
        }

        @JvmStatic
        fun post(lifecycleOwner: LifecycleOwner?, module: String): HttpRequest {
            val data = HashMap<String, Any?>()
            if (module.isNotBlank()) data["module"] = module
            return HttpRequest(data, API.BASE_URL, lifecycleOwner)
        }

        /** A request of the prepared [params], which hold the module. */
        @JvmStatic
        fun post(params: HashMap<String, Any?>, lifecycleOwner: LifecycleOwner?): HttpRequest =
            HttpRequest(params, API.BASE_URL, lifecycleOwner)
    }
}
