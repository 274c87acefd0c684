/*
 * Pure string helpers that build offline download paths, choose a download quality and name
 * duplicate files; they keep no state, so callers may call them in any order.
 */
package com.soltetec.diskpanda.core.common

import com.soltetec.diskpanda.core.model.DownloadQualityUrl
import java.io.File

object OfflineDownloadPrepareUtils {

    /**
     * When one path starts with the other, the longer one wins: ("a", "a/b") gives "a/b";
     * otherwise they are joined, ("x", "y") giving "x/y".
     */
    fun mergeShareDownloadPath(requestedPath: String, urlPath: String): String {
        return when {
            requestedPath.startsWith(urlPath) -> requestedPath
            urlPath.startsWith(requestedPath) -> urlPath
            else -> "$requestedPath/$urlPath"
        }
    }

    /**
     * With separator "/", ("/r", "u", "/docs") gives "/r/u/docs"; a null, empty or all-slash
     * relative path yields just "/r/u".
     */
    fun offlineUserPath(offlineRoot: String, userUid: String, relativePath: String? = null): String {
        val root = "$offlineRoot${File.separator}$userUid"
        return relativePath?.trimStart('/')?.takeIf { it.isNotEmpty() }
            ?.let { "$root${File.separator}$it" }
            ?: root
    }

    fun prefixShareBatchItemPath(requestedPath: String, itemPath: String): String {
        return if (itemPath.startsWith(requestedPath)) itemPath else "$requestedPath/$itemPath"
    }

    /**
     * For a directory with no usable path, the parent of firstItemPath is used: "a/b/c" gives
     * "a/b", and a single segment gives "".
     */
    fun resolveDownloadPath(isDir: Int, path: String?, firstItemPath: String?): String? {
        return if (isDir == 1) {
            path?.takeIf { it.isNotBlank() }
                ?: (firstItemPath?.split("/") ?: emptyList()).let { parts ->
                    if (parts.size > 1) parts.subList(0, parts.size - 1).joinToString("/") else ""
                }
        } else {
            path?.takeIf { it.isNotBlank() } ?: firstItemPath
        }
    }

    fun selectDownloadQualityByRule(
        qualities: List<DownloadQualityUrl>,
        hlsQualities: List<DownloadQualityUrl>,
        rules: List<String>
    ): DownloadQualityUrl? {
        // HLS qualities are preferred whenever present, and a lone candidate is returned without
        // checking the rules.
        val candidates = hlsQualities.ifEmpty { qualities }
        if (candidates.isEmpty()) return null
        if (candidates.size == 1) return candidates.first()
        // Rules are tried in order, and the first candidate whose quality matches a rule ignoring
        // case wins; no match gives null.
        rules.forEach { rule ->
            candidates.firstOrNull { it.quality.equals(rule, ignoreCase = true) }?.let { return it }
        }
        return null
    }

    fun withDuplicateFileSuffix(fileName: String?, number: Int = 1): String {
        val name = fileName ?: ""
        // The first dot is used, so "a.tar.gz" becomes "a(1).tar.gz" and ".env" becomes "(1).env";
        // null becomes "(1)". A number other than 1 gives "(2)" and so on.
        val extIndex = name.indexOf('.')
        return if (extIndex == -1) {
            "$name($number)"
        } else {
            name.substring(0, extIndex) + "($number)" + name.substring(extIndex)
        }
    }
}
