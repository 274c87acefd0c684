/*
 * Loads the labels for one image, identified by the fid passed in through the assisted factory,
 * and exposes them as a StateFlow. Creating the model starts the request straight away. The
 * request map from Api is sent by the private api helper, which adds shared fields and chooses the
 * transport. Two JSON arrays from the response are turned into lists of ImageLabel and published
 * as a pair.
 */
package com.soltetec.diskpanda.view.activity

import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.DeviceUtils
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.ImageLabel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.net.URLEncoder

@HiltViewModel(assistedFactory = ImageDetailViewModel.ImageDetailViewModelFactory::class)
class ImageDetailViewModel @AssistedInject constructor(
    @Assisted private val fid: String
) : ViewModel() {

    /**
     * The first list comes from "ai_tags" and the second from "maybe_tags"; collectors see an
     * empty pair until the request finishes.
     */
    private val _labels = MutableStateFlow<Pair<List<ImageLabel>, List<ImageLabel>>>(
        Pair(emptyList(), emptyList())
    )
    val labels = _labels.asStateFlow()

    init {
        // Runs once for each instance, so a new fid needs a new model built through the factory.
        loadLabels()
    }

    private fun loadLabels() {
        execute {
            val body = Api.getImageLabels(fid)
            // Building and awaiting the request runs on Dispatchers.IO; the parsed pair is then
            // published with update.
            val result = withContext(Dispatchers.IO) {
                api(body)
            }
            _labels.update {
                Pair(
                    parseLabels(result["ai_tags"]),
                    parseLabels(result["maybe_tags"])
                )
            }
        }
    }

    /**
     * Gives an empty list when the element can't be parsed as a list of objects, because
     * runCatching turns the failure into null and the elvis falls back. The translated text comes
     * from the key equal to the lowercased device language, such as "en", or is empty when that
     * key is absent.
     */
    private fun parseLabels(element: JsonElement): List<ImageLabel> {
        return runCatching {
            GSON.fromJson<Any?>(element.toString(), ParameterizedTypeImpl(JsonObject::class.java)) as? List<JsonObject>
        }.getOrNull()?.map {
            ImageLabel(
                it["name"].asString,
                if (it.has(MyApplication.deviceLang.lowercase())) it[MyApplication.deviceLang.lowercase()].asString else ""
            )
        } ?: emptyList()
    }

    /**
     * Adds shared fields to the caller's map in place, sends it and returns the data field of the
     * response.
     */
    private suspend fun CoroutineScope.api(
        map: HashMap<String, Any?>,
        cacheMode: CacheMode? = null,
        cacheKey: String? = null
    ) : JsonObject {
        // Worked out before the shared fields are added, so a derived cache key covers only the
        // caller's parameters and not the changing expired_date; with no cache mode and no key it
        // is empty.
        val paramsMd5 = cacheKey ?: if (cacheMode != null) GSON.toJson(map) else ""
        map["env"] = "release"
        // lang and uid are filled in only when the caller left them out, while the other shared
        // fields always overwrite.
        if (!map.containsKey("lang")) {
            map["lang"] = MyApplication.deviceLang
        }
        map["app_version"] = "12.4"
        map["platform"] = "android"
        map["appid"] = "com.example.app"
        map["channel"] = "internationalWeb"
        map["open_udid"] = DeviceUtils.getUniqueDeviceId()
        map["timezone"] = UserDataHelper.getInstance().timezone
        // Request expires twelve hours from now, in seconds
        map["expired_date"] = System.currentTimeMillis() / 1000 + 43200
        if (!map.containsKey("uid")) {
            map["uid"] = UserDataHelper.getInstance().uid
        }
        // The primary host takes an encrypted POST body; other hosts take the parameters in the URL
        val deferred = if (API.BASE_URL.startsWith("http://api.example")) {
            // The whole map is serialised with fastjson and encoded by HttpUtils with the
            // CipherKeys entry, then sent as the single "data" field alongside fixed fields.
            val data = HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
            Post<BaseResponse<JsonObject>>(API.BASE_URL, null) {
                if (cacheMode !== null) {
                    setCacheMode(cacheMode)
                    if (cacheKey !== null) {
                        setCacheKey(cacheKey)
                    } else {
                        setCacheKey(paramsMd5)
                    }
                }
                param("data", data)
                param("appid", 27)
                param("platform", "android")
                param("version", 164)
                param("medium", "internationalWeb")
            }
        } else {
            // Query parameters follow the map's iteration order, skip null values, send lists and
            // arrays as JSON and send anything else through toString, all URL-encoded as UTF-8;
            // for example {a=1, b=[x]} gives ?a=1&b=%5B%22x%22%5D.
            val params = StringBuilder()
            for (key in map.keys) {
                val it = map[key]
                if (it === null) {
                    continue
                }
                val value = if (it !is List<*> && it !is Array<*>) {
                    it.toString()
                } else {
                    JSON.toJSONString(it)
                }
                if (params.isEmpty()) {
                    params.append("?").append(key).append("=")
                } else {
                    params.append("&").append(key).append("=")
                }
                params.append(URLEncoder.encode(value, "utf-8"))
            }
            val url = API.BASE_URL + params
            val requestSize = url.toByteArray().size
            // The limit is 7 * 1024 * 1024 = 7340032 bytes of the full URL.
            if (requestSize < 7 * 1024 * 1024) {
                Get<BaseResponse<JsonObject>>(url, null) {
                    if (cacheMode !== null) {
                        setCacheMode(cacheMode)
                        if (cacheKey !== null) {
                            setCacheKey(cacheKey)
                        } else {
                            setCacheKey(paramsMd5)
                        }
                    }
                }
            } else {
                // 大于7MB
                Post<BaseResponse<JsonObject>>(url, null) {
                    if (cacheMode !== null) {
                        setCacheMode(cacheMode)
                        if (cacheKey !== null) {
                            setCacheKey(cacheKey)
                        } else {
                            setCacheKey(paramsMd5)
                        }
                    }
                }
            }
        }
        // Suspends until the chosen request completes; any other fields of BaseResponse are
        // ignored.
        val response = deferred.await()
        return response.data
    }

    /**
     * Hilt uses this factory to pass in the fid when it creates the model.
     */
    @AssistedFactory
    interface ImageDetailViewModelFactory {
        fun create(fid: String): ImageDetailViewModel
    }
}
