/*
 * Extensions over fastjson that parse JSON strings into reified types, and convert any object to
 * another type through a JSON string round trip.
 */
package com.soltetec.diskpanda.core.common.serialization

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference

inline fun <reified T> String.toObject(): T{

    // The anonymous TypeReference keeps generic arguments such as List<Item> at runtime.
    return JSON.parseObject<T>(this, object : TypeReference<T>() {})

}


inline fun <reified T> Any.toAnyObject(): T {

    val jsonStr = JSON.toJSONString(this)
    return jsonStr.toObject<T>()
}


inline fun <reified T> Any.toAnyListObject(): List<T> {

    val jsonStr = JSON.toJSONString(this)
    return JSON.parseObject(jsonStr, object : TypeReference<List<T>>() {})
}

fun Any.toJson(): String {

    return JSON.toJSONString(this)
}
