package com.soltetec.diskpanda.utils.coroutine

import com.drake.net.cache.CacheMode
import java.io.File
import kotlinx.coroutines.CoroutineScope
import com.soltetec.diskpanda.utils.doRequest as requestData
import com.soltetec.diskpanda.utils.requestUpload as uploadData

/**
 * Sends the request parameters (module and fields, as built by Api) and returns the reply's data
 * as T; a reply whose code is not 1 throws.
 */
suspend inline fun <reified T> CoroutineScope.doRequest(
    request: HashMap<String, Any?>,
    cacheMode: CacheMode? = null,
    cacheKey: String? = null,
): T = requestData<T>(request, cacheMode, cacheKey)

/** The receiver form of the typed doRequest. */
suspend inline fun <reified T> HashMap<String, Any?>.doRequest(
    cacheMode: CacheMode? = null,
    cacheKey: String? = null,
): T = requestData<T>(cacheMode, cacheKey)

/** Same as the typed doRequest, for callers that cast the data themselves. */
suspend fun CoroutineScope.doRequest(request: HashMap<String, Any?>): Any? = requestData<Any?>(request)

/** Uploads [file] as the form part [formName] with the request parameters; returns the data. */
suspend fun CoroutineScope.requestUpload(request: HashMap<String, Any?>, file: File, formName: String): Any? =
    request.uploadData<Any?>(file, formName)
