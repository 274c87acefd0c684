/*
 * Builds a link to a remote SRT-to-VTT conversion endpoint, passing the subtitle URL as a
 * URL-encoded srt_url query value.
 */
package com.soltetec.diskpanda.utils

import com.soltetec.diskpanda.http.HttpUtils
import java.net.URL

object CastSubtitlePathUtils {
    fun getCastPath(urlString: String): String {
        val castPath: String = "https://www.subtitles.example/api/srttovtt/index?srt_url="

        // Only URLs containing a space take the split path; all others are encoded whole.
        if (urlString.contains(" ")) {
            try {
                val u = URL(urlString)
                var fileName = u.path
                fileName = fileName.substring(fileName.lastIndexOf('/') + 1)
                val baseUrl = urlString.substring(0, urlString.lastIndexOf('/') + 1)
                val newBaseUrl = HttpUtils.toURLEncoded(baseUrl)
                val newFileName = HttpUtils.toURLEncoded(fileName)
                // The encoded file name has any "+" turned into %20 and is then encoded a second
                // time.
                return castPath + newBaseUrl + HttpUtils.toURLEncoded(newFileName.replace("+", "%20"))
            } catch (e: Exception) {
                return castPath + HttpUtils.toURLEncoded(urlString)
            }
        } else {
            return castPath + HttpUtils.toURLEncoded(urlString)
        }
    }
}
