package com.soltetec.diskpanda.utils

import com.alibaba.fastjson.JSON

/**
 * Round-trips through a fastjson string, so the source can be any object whose fields match T.
 */
inline fun <reified T> Any.toAnyListObject(): List<T> = JSON.parseArray(JSON.toJSONString(this), T::class.java)

inline fun <reified T> Any.toAnyObject(): T = JSON.parseObject(JSON.toJSONString(this), T::class.java)

fun Any.toJson() = JSON.toJSONString(this)

inline fun <reified T> String.toObject(): T = JSON.parseObject(this, T::class.java)
