/*
 * Turns each upstream value into an image id for a String collector: it awaits the value as a
 * Deferred BaseResponse, reads the "img" member of its JSON data and forwards that object's "id".
 */
package com.soltetec.diskpanda.view.fragment

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.FlowCollector

// ---------- 3. 中间层：ImageIdCollector ----------
class ImageIdCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val deferred = value as Deferred<*>
        val res = deferred.await() as BaseResponse<*>
        val img = (res.data as JsonObject).get("img")
        val imgJson = RouteBuilder.elementToString(img, "get(...)", img)
        // A parse failure or a non-HashMap result becomes null here, so the !! throws
        // NullPointerException, as a missing "id" does below.
        val map = runCatching {
            GSON.fromJson<Any>(
                imgJson,
                object : TypeToken<HashMap<String, String>>() {}.type
            ) as? HashMap<String, String>
        }.getOrNull()!!
        val id = map["id"]!!
        collector.emit(id)             // 向下游 collector 发射 id
    }
}
