/*
 * Fetches the episodes of one season (or year) of a show as BindEpisode objects for a paging
 * source. loadData builds the request parameters, runs doRequest on the IO dispatcher, reads the
 * episode_list field from the response, parses it with Gson, then runs formatData over each
 * episode's files and stamps each file with its episode's imdb id. doRequest adds shared client
 * parameters to the map. It then either sends them as one encoded POST body or builds a query
 * string, sent by GET or POST depending on its size. Caching applies only when a cache mode is
 * passed, and loadData passes none.
 */
package com.soltetec.diskpanda.compose.paging.pagingsource

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.DeviceUtils
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.ui.util.formatData
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.BindEpisode
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class TvShowsEpisodePagingSource(private val imdbId: String, private val seasonOrYear: Int, private val lang: String) :
    BasePageSource<BindEpisode>() {
    override suspend fun loadData(page: Int, pageSize: Int): List<BindEpisode> {
        val param = Api.getEpisodeBySeason(imdbId, seasonOrYear, page, pageSize, lang);
        // No cache mode or key is given, so this request never reads or writes the network cache.
        val data = withContext(Dispatchers.IO) { doRequest(param, null, null) };
        val element: JsonElement? = data.get("episode_list")
        // A missing episode_list becomes the text "null", which Gson parses to null, and any parse
        // error is swallowed by runCatching, so both cases return an empty list.
        val list = element.toString().let {
            runCatching {
                GSON.fromJson<Any>(
                    it, ParameterizedTypeImpl(BindEpisode::class.java)
                ) as? List<BindEpisode>
            }.getOrNull()
        } ?: ArrayList<BindEpisode>()
        for (bindEpisode in list) {
            bindEpisode.file_list?.let { formatData(it) }
            bindEpisode.file_list?.let { files ->
                for (model in files) {
                    // Each file model gets its parent episode's imdb id, so later code can find
                    // the episode from a file alone.
                    model.bind_imdb_id = bindEpisode.imdb_id
                }
            }
        }
        return list
    }

    private suspend fun doRequest(
        params: HashMap<String, Any?>,
        cacheMode: CacheMode?,
        cacheKey: String?
    ): JsonObject {
        return coroutineScope {
            // The fallback cache key is the JSON of the caller's params taken before the client
            // fields below are added, so it does not include the changing expired_date.
            val cache = if (cacheMode != null && cacheKey == null) GSON.toJson(
                params
            ) else cacheKey ?: ""
            params["env"] = "release"
            // A lang already in the map is kept; the device language is only a default.
            if (!params.containsKey("lang")) {
                params["lang"] = MyApplication.getDeviceLang()
            }
            params["app_version"] = "12.4"
            params["platform"] = "android"
            params["appid"] = "com.example.app"
            params["channel"] = "internationalWeb"
            params["open_udid"] = DeviceUtils.getUniqueDeviceId()
            params["timezone"] = UserDataHelper.getInstance().getTimezone()
            // the request stays valid for 12 hours
            params["expired_date"] = System.currentTimeMillis() / 1000 + 43200
            if (!params.containsKey("uid")) {
                params["uid"] = UserDataHelper.getInstance().getUid()
            }
            // On this branch the whole parameter map is serialised to JSON and encoded with a
            // cipher key, then sent as a single data form field beside fixed fields.
            val deferred = if (API.BASE_URL!!.startsWith("http://api.example")) {
                val data = HttpUtils.encodeBody(
                    JSON.toJSONString(params),
                    CipherKeys.getCiperKeys("febbox")
                )
                Post<BaseResponse<JsonObject>>(
                    API.BASE_URL
                ) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(cacheKey ?: cache)
                    }
                    param("data", data)
                    param("appid", 27)
                    param("platform", "android")
                    param("version", 164)
                    param("medium", "internationalWeb")
                }
            } else {
                val builder = StringBuilder()
                // Null values are skipped, and lists or arrays are sent as JSON text. For example,
                // b=[x] becomes b=%5B%22x%22%5D. Keys come out in HashMap iteration order, not
                // insertion order.
                for ((key, value) in params) {
                    if (value != null) {
                        val value = when (value) {
                            is List<*>, is Array<*> -> JSON.toJSONString(value)
                            else -> value.toString()
                        };
                        // The first pair gets "?" and every later pair gets "&".
                        if (builder.toString().isEmpty()) {
                            builder.append("?").append(key).append("=");
                            builder.append(URLEncoder.encode(value, "utf-8"));
                        } else {
                            builder.append("&").append(key).append("=");
                            builder.append(URLEncoder.encode(value, "utf-8"));
                        }
                    }
                }
                val url = API.BASE_URL + builder
                // The limit is 7 * 1024 * 1024 = 7340032 bytes of URL. Shorter URLs go by GET, and
                // longer ones are sent by POST to the same URL.
                if (url.toByteArray().size < 7 * 1024 * 1024) {
                    Get<BaseResponse<JsonObject>>(
                        url
                    ) {
                        if (cacheMode != null) {
                            setCacheMode(cacheMode)
                            setCacheKey(cacheKey ?: cache)
                        }
                    }
                } else {
                    Post<BaseResponse<JsonObject>>(
                        url
                    ) {
                        if (cacheMode != null) {
                            setCacheMode(cacheMode)
                            setCacheKey(cacheKey ?: cache)
                        }
                    }
                }
            }
            // Awaiting rethrows any request failure to the caller, and on success only the
            // response's data object is returned.
            deferred.await().data
        }
    }
}
