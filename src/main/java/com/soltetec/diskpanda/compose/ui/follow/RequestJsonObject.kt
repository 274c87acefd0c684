/*
 * Sends a request whose response data is a JSON object, passing path, tag and request block
 * unchanged to netRequestApiDeferred.
 */
package com.soltetec.diskpanda.compose.ui.follow

import com.drake.net.request.BodyRequest
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.netRequestApiDeferred
import kotlinx.coroutines.CoroutineScope

/**
 * Tag and block default to null when omitted.
 */
suspend fun CoroutineScope.requestJsonObject(
    path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null
): BaseResponse<JsonObject> = netRequestApiDeferred<JsonObject>(path, tag, block)
