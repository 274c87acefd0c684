/*
 * Builds explicit Intents aimed at class T; the vararg form forwards its pairs with applyClear
 * false to intent, then calls setClass.
 */
@file:JvmName("IntentExtKt")
package com.soltetec.diskpanda.core.common

import android.content.Context
import android.content.Intent

inline fun <reified T> Context.intentOf(vararg pairs: Pair<String?, Any?>) =                      intent(applyClear = false, *pairs){
    setClass(this@intentOf, T::class.java)
}

inline fun <reified T> Context.intentOf() = intent(false){
    setClass(this@intentOf, T::class.java)
}
