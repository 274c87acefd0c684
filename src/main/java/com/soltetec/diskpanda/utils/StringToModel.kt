package com.soltetec.diskpanda.utils

/**
 * Parses this JSON text into [T] with the app's [GSON], keeping generic arguments (for example
 * List<Coin>). Returns null when the text does not parse, so callers choose between !! and a
 * fallback.
 */
inline fun <reified T> String.toModel(): T? =
    runCatching { GSON.fromJson<T>(this, genericType<T>()) }.getOrNull()
