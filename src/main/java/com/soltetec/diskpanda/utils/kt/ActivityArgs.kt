/*
 * Kotlin extensions for passing Activity extras. They build an intent from a Bundle-filling
 * lambda, create read-only property delegates keyed by extra name, and allow index-style Bundle
 * writes.
 */
package com.soltetec.diskpanda.utils.kt

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.soltetec.diskpanda.utils.put

/**
 * ## Bundle扩展函数
 *
 */
fun <T> Context.buildStartIntentActivity(clazz: Class<T>, block: Bundle.() -> Unit) {
    val intent = Intent(this, clazz)
    // The block runs on a fresh Bundle, so the extras hold only what it sets, for example
    // `this["id"] = 5` through the set operator below.
    intent.putExtras(Bundle().also { it.block() })
    startActivity(intent)
}

/**
 * 以intent的key为key的 获取bundle中map数据的代理对象
 *
 * 使用func: `fun <T> XXXActivity.intentExtra(key:String) = IntentDelegate<T>(key)` 即可
 */
fun <T> Activity.intentExtra(key: String) = IntentDelegate<T>(key)

/**
 * 以intent的key为key且带默认值的 获取bundle中map数据的代理对象
 */
fun <T : Any> Activity.intentExtraOrDefault(key: String, defaultValue: T) = IntentDefaultDelegate(key, defaultValue)

/** 往bundle中添加数據 */
operator fun Bundle.set(key: String, value: Any?) {
    // Forwarding to put lets callers write `bundle[key] = value`.
    this.put(key, value)
}
