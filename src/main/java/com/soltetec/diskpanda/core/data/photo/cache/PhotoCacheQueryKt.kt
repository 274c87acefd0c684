/*
 * Returns a cache-key part unchanged, or throws IllegalArgumentException if it is empty or
 * contains | or =. Callers trim first, so whitespace-only input fails too.
 */
@file:JvmName("PhotoCacheQueryKt")
package com.soltetec.diskpanda.core.data.photo.cache

internal fun requireCacheKeyComponent(
    component: String,
    label: String,
): String {
    require(component.isNotEmpty()) { "$label must not be blank" }
    require(component.none { it == '|' || it == '=' }) {
        "$label must not contain reserved cache-key delimiters '|' or '='"
    }
    return component
}
