/*
 * Awaits each upstream Deferred and reads the "img" field of its response data. That field is
 * re-serialized with GSON, parsed as a string map, and its "id" entry is emitted downstream.
 */
package com.soltetec.diskpanda.view.dialog

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.FlowCollector

class ImageIdCollector constructor(private val collector: FlowCollector<String>):FlowCollector<Any?>{

    /**
     * The value must be a Deferred that resolves to a BaseResponse whose data is a JsonObject;
     * otherwise a ClassCastException is thrown.
     */
    override suspend fun emit(value: Any?) {
        ((value as Deferred<*>).await() as BaseResponse<*>)
            .data.let { it as JsonObject }.get("img").let { GSON.toJson(it) }.run {
                // A failed parse yields null and then fails on the non-null check below
                val map = runCatching {
                    GSON.fromJson<HashMap<String, String>>(
                        this,
                        object : TypeToken<HashMap<String, String>>() {}.type
                    ) as? HashMap<String, String>
                }.getOrNull()
                collector.emit(map!!["id"]!!)
            }
    }
}
