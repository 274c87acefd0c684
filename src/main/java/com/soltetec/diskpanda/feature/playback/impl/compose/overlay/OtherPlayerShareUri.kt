/*
 * Sorts a possibly null playback address into an Http URL or a Local path, or null when nothing is
 * usable.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay

/**
 * 区分 `http(s)` 地址与本地路径。
 */
internal object OtherPlayerShareUri {
    sealed class Kind {
        data class Http(val url: String) : Kind()
        data class Local(val path: String) : Kind()
    }

    fun kind(url: String?): Kind? {
        val trimmed = url?.trim() ?: return null
        if (trimmed.isEmpty() || trimmed == "/") return null
        return when {
            trimmed.startsWith("http://") || trimmed.startsWith("https://") -> Kind.Http(trimmed)
            else -> Kind.Local(trimmed)
        }
    }
}
