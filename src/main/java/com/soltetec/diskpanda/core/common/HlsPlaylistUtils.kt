/*
 * Helpers for HLS playlists that normalize audio language codes and parse #EXT-X-MEDIA attributes.
 */
package com.soltetec.diskpanda.core.common

object HlsPlaylistUtils {

    // 取 "->" 之前的语言码, "zh-CN" 统一为 "zh"
    fun normalizeDownloadAudioLanguageCodes(languages: List<String>): List<String> {
        // "en->English" gives "en" and "zh-CN->Chinese" gives "zh". split always yields at least
        // one part.
        return languages.map { lang ->
            val value = lang.split("->").firstOrNull() ?: ""
            if (value == "zh-CN") "zh" else value
        }
    }

    // 解析 #EXT-X-MEDIA 行中 ":" 之后的 KEY=VALUE 属性
    fun parseExtXMedia(line: String): MutableMap<String, String> {
        val tagStripped = line.substringAfter(":", "")
        // Quoted values are tried first, so commas inside quotes survive: TYPE=AUDIO,NAME="A, B"
        // gives TYPE=AUDIO and NAME=A, B. A repeated key keeps its last value.
        val pattern = """([A-Z-]+)=("([^"]*)"|[^,]*)""".toRegex()
        val props = mutableMapOf<String, String>()
        pattern.findAll(tagStripped).forEach { match ->
            val type = match.groupValues[1]
            val value = match.groupValues[3].ifEmpty {
                match.groupValues[2]
            }.trim('"')
            props[type] = value
        }
        return props
    }
}
