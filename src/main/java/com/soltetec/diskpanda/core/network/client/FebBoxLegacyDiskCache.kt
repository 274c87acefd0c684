/*
 * Wraps legacy network calls with a disk fallback and sends error reports in the background.
 * executeWithCache runs the given request and stores each successful JSON response through the
 * shared CacheManager, under an MD5 key of the URL plus a suffix. On any exception other than
 * cancellation it returns the stored copy, or rethrows when nothing is stored. reportClientError
 * formats a request and its response into one text and hands it to the error-report data source on
 * its own IO scope, without blocking the caller. stripNeedCache reads and removes a need_cache
 * flag so callers can decide whether to go through executeWithCache.
 */
package com.soltetec.diskpanda.core.network.client

import android.content.Context
import com.alibaba.fastjson.JSON
import com.soltetec.diskpanda.core.common.device.FebBoxDeviceInfo
import com.soltetec.diskpanda.core.network.diagnostics.datasource.ErrorReportNetworkDataSource
import com.soltetec.diskpanda.core.network.legacy.FebBoxLegacyEndpoints
import com.soltetec.diskpanda.http.HttpUtils
import com.xiaolei.OkhttpCacheInterceptor.Catch.CacheManager
import com.xiaolei.OkhttpCacheInterceptor.Log.Log
import javax.inject.Provider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * 旧逻辑：磁盘缓存读写与异常上报（大于 500 不上报）。
 */
internal class FebBoxLegacyDiskCache @Inject constructor(
    @ApplicationContext private val context: Context,
    private val deviceInfo: FebBoxDeviceInfo,
    private val errorReportNetworkDataSource: Provider<ErrorReportNetworkDataSource>,
    private val legacyEndpoints: FebBoxLegacyEndpoints,
) {
    /**
     * This scope lives as long as this object and is never cancelled here; SupervisorJob keeps one
     * failed report from cancelling other reports running in the same scope.
     */
    private val reportScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private fun readCache(
        cacheKey: String,
        url: String,
        startNs: Long,
    ): String? {
        Log.i("HttpRetrofit", "--> Try to Get Cache   --------")
        // A null result means no entry exists for this key, and executeWithCache then rethrows the
        // request's exception.
        val cacheJson = CacheManager.getInstance(context).getCache(cacheKey)
        if (cacheJson == null) {
            Log.i("HttpRetrofit", "<-- Get Cache Failure ---------")
            return null
        }
        // startNs holds System.currentTimeMillis() taken before the request, so costMs is in
        // milliseconds and includes the time the failed request took.
        val costMs = System.currentTimeMillis() - startNs
        Log.i("HttpRetrofit", "<-- Get Cache: 200 from disk cache $url ($costMs ms)")
        Log.i("HttpRetrofit", cacheJson)
        return cacheJson
    }

    private fun writeCache(
        cacheKey: String,
        url: String,
        responseJson: String,
    ) {
        // This overwrites any earlier entry for the key, so the disk keeps only the latest
        // successful response.
        CacheManager.getInstance(context).setCache(cacheKey, responseJson)
        Log.i("HttpRetrofit", "--> Push Cache:$url :Success")
    }

    suspend fun executeWithCache(
        url: String,
        cacheKeySuffix: String,
        request: suspend () -> String,
    ): String {
        // The suffix separates entries for one URL: the same URL with suffixes "a" and "b" hashes
        // to two different keys.
        val cacheKey = CacheManager.encryptMD5(url + cacheKeySuffix)
        val startNs = System.currentTimeMillis()
        return try {
            val responseJson = request()
            writeCache(cacheKey, url, responseJson)
            responseJson
        } catch (e: CancellationException) {
            throw e
        } catch (t: Exception) {
            // Cache is only a fallback: any other request exception triggers a disk read, and the
            // original exception is rethrown when nothing is cached.
            readCache(cacheKey, url, startNs) ?: throw t
        }
    }

    fun reportClientError(
        url: String,
        requestJson: String,
        responseCode: Int,
        responseBody: String?,
    ) {
        // Only codes above 500 are skipped: 502 returns here, while 500 and 404 are reported.
        if (responseCode > 500) return
        reportScope.launch {
            // Any failure while encoding, parsing or sending is captured and dropped, so reporting
            // never throws into the scope.
            runCatching {
                val encoded =
                    HttpUtils.encodeBody(
                        requestJson,
                        FebBoxLegacyCipherResolver.resolve(url, legacyEndpoints).keys,
                    )
                val builder = StringBuilder()
                // With an empty request body, the report starts from a rebuilt request line that
                // carries the encoded data; the request JSON appended after it is then empty.
                if (requestJson.isEmpty()) {
                    builder.apply {
                        append("url -> ")
                        append(url)
                        append("?appid=27")
                        append("&data=")
                        append(encoded)
                        append("&")
                        append("DEBUG=1")
                        append("\n")
                        append(requestJson)
                        append("\n")
                        append(responseBody ?: "")
                    }
                } else {
                    // A body that is not a JSON object, or that has no module key, yields null,
                    // which StringBuilder appends as the text null.
                    val moduleName = kotlin.runCatching { JSON.parseObject(requestJson).getString("module") }.getOrNull()
                    // Failures of the error_report module itself are not reported, so a failing
                    // report cannot start another report.
                    if (moduleName == "error_report") return@launch
                    builder.apply {
                        append(moduleName)
                        append("->")
                        append(requestJson)
                        append("\n")
                        append(responseBody ?: "")
                    }
                }
                val error = builder.toString()
                // The Provider is resolved only here, when a report is actually sent.
                errorReportNetworkDataSource.get().reportClientError(
                    deviceInfo.deviceModel,
                    "android",
                    error,
                    deviceInfo.deviceBrand,
                )
            }
        }
    }

    /** `first` 是否需要磁盘缓存，`second` 去掉 need_cache 字段后的参数。 */
    fun stripNeedCache(params: Map<String, Any?>): Pair<Boolean, Map<String, Any?>> {
        // Only a Boolean true enables caching; a string "true" or the number 1 gives false, and
        // the map is returned unchanged with its need_cache key.
        if (params["need_cache"] != true) {
            return Pair(false, params)
        }
        // LinkedHashMap keeps the remaining keys in their original order.
        val filtered = LinkedHashMap<String, Any?>()
        for ((k, v) in params) {
            if (k != "need_cache") {
                filtered[k] = v
            }
        }
        return Pair(true, filtered)
    }
}
