/*
 * Joins rootLabel and the slash-separated path segments into one breadcrumb string.
 */
package com.soltetec.diskpanda.core.common

/**
 * 将以 `/` 分隔的文件路径格式化为「根路径 › A › B」样式。
 */
fun formatFilePathBreadcrumb(rootLabel: String, path: String?, separator: String = " › "): String {
    if (path.isNullOrBlank()) return rootLabel
    val sb = StringBuilder().append(rootLabel).append(separator)
    // Example: "Root" and "a/b/c" give "Root › a › b › c", while "/a" yields an empty first
    // segment, giving "Root ›  › a".
    val parts = path.split("/")
    for ((i, p) in parts.withIndex()) {
        if (i == parts.size - 1) {
            sb.append(p)
        } else {
            sb.append(p)
            sb.append(separator)
        }
    }
    return sb.toString()
}
