/*
 * Builds the subtitle conversion service URL used for casting, passing the subtitle URL as the
 * encoded srt_url query value.
 */
package com.soltetec.diskpanda.core.common

import java.net.URL
import java.net.URLEncoder

object CastSubtitlePathUtils {

    private fun toUrlEncoded(value: String): String {
        // Returns an empty string for empty input or when encoding fails, so callers never get an
        // exception.
        if (value.isEmpty()) return ""
        return try {
            URLEncoder.encode(value, Charsets.UTF_8.name())
        } catch (_: Exception) {
            ""
        }
    }

    fun getCastPath(urlString: String): String {
        // URLs containing spaces are split: the directory prefix is encoded once, while the file
        // name is encoded, its '+' turned into %20, then encoded again. Example: "a b.srt" becomes
        // "a+b.srt", then "a%20b.srt", then "a%2520b.srt".
        return if (urlString.contains(" ")) {
            try {
                val filePath = URL(urlString).path
                val fileName = filePath.substring(filePath.lastIndexOf('/') + 1)
                val pathUrl = urlString.substring(0, urlString.lastIndexOf('/') + 1)
                val encodedSubtitlePath = toUrlEncoded(pathUrl)
                val encodedFileName = toUrlEncoded(toUrlEncoded(fileName).replace(
                    "+",
                    "%20"

                ))

                "https://www.subtitle-host.example/api/srttovtt/index?srt_url=$encodedSubtitlePath$encodedFileName"

            } catch (_: Exception) {
                "https://www.subtitle-host.example/api/srttovtt/index?srt_url=${toUrlEncoded(urlString)}"
            }
        } else {
            "https://www.subtitle-host.example/api/srttovtt/index?srt_url=${toUrlEncoded(urlString)}"
        }
    }
}
