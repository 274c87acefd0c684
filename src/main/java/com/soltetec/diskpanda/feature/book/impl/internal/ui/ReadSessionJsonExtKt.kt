/*
 * Serializes any object to a JSON string with fastjson's JSON.toJSONString.
 */
@file:JvmName("ReadSessionJsonExtKt")

package com.soltetec.diskpanda.feature.book.impl.internal.ui

import com.alibaba.fastjson.JSON

fun Any.readSessionToJson(): String = JSON.toJSONString(this)
