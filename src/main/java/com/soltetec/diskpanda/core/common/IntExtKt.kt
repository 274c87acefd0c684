/*
 * Int helpers: index check against a nullable list (null counts as empty), and zero-padding below
 * ten.
 */
@file:JvmName("IntExtKt")
package com.soltetec.diskpanda.core.common

inline fun Int.checkIndexLegal(list: List<*>?): Boolean {
    return this >= 0 && this < (list?.size ?: 0)
}

inline fun Int.format2(): String {
    return if (this < 10) "0${this}" else this.toString()
}
